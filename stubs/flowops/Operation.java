// Stand-in for a shrunk flow operation: only held by ContinuationA.
package flowops;

public interface Operation {
}
