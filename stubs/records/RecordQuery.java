// Stand-in for a shrunk query type that the sync workflow's frame holds; the project calls none of its members.
package records;

public interface RecordQuery {
}
