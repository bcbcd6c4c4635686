// Stand-in for a shrunk retrying flow; its collect keeps its state in ContinuationL.
package flow.suspend;

public interface RetryFlow extends FlowSource {
}
