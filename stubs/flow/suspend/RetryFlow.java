// Stand-in for a shrunk retrying flow; its collect keeps its state in RetryFlowCollectContinuation.
package flow.suspend;

public interface RetryFlow extends FlowSource {
}
