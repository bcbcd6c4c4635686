// Stand-in for a library record-type marker: only the members this project calls.
package records;

public interface RecordType {
}
