// Stand-in for a shrunk flow operation: only held by SourceFlowCollectContinuation.
package flowops;

public interface Operation {
}
