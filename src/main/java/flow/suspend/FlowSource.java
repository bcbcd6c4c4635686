/*
 * Declares the producing end of a flow, which pushes values into a collector.
 */
package flow.suspend;

public interface FlowSource {
    /**
     * A source that pushes its values into a FlowCollector.
     */
    public abstract Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion);
}
