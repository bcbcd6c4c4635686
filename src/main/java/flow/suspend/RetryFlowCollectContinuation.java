/*
 * Frame for RetryFlow.collect, holding a FlowCollector, a pending RetryFlow, a Throwable and a
 * long timestamp; resuming calls collect with a null first argument and this frame.
 */
package flow.suspend;

public final class RetryFlowCollectContinuation extends suspension.SuspendFrame {
    public FlowCollector collector;
    public RetryFlow pending;
    public final RetryFlow this$0;
    public Object value;
    public Throwable error;
    public int label;
    public long timestamp;

    public RetryFlowCollectContinuation(RetryFlow flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = flow;
    }

    @Override
    public final Object resumeFrame(Object result) {
        this.value = result;
        // Setting the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
