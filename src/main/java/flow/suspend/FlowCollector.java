/*
 * Declares the receiving end of a flow, called once for each value.
 */
package flow.suspend;

public interface FlowCollector {
    /**
     * Receives one value; completion is the frame to continue afterwards.
     */
    public abstract Object emit(Object value, kotlin.coroutines.Continuation completion);
}
