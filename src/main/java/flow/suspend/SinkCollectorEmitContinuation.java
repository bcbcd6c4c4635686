/*
 * Frame for pipeline.SinkCollector.emit that stores a FlowCollector and an extra state object;
 * resuming records the result in value, sets label's sign bit and calls emit with a null first
 * argument and this frame.
 */
package flow.suspend;

public final class SinkCollectorEmitContinuation extends suspension.SuspendFrame {
    public FlowCollector collector;
    public final pipeline.SinkCollector this$0;
    public Object state;
    public Object value;
    public int label;

    public SinkCollectorEmitContinuation(pipeline.SinkCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object resumeFrame(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
