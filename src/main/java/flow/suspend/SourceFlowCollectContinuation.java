/*
 * Frame for pipeline.SourceFlow.collect that keeps a pending flowops Operation; resuming stores
 * the result in value, sets the sign bit of label and calls collect with a null first argument and
 * this frame.
 */
package flow.suspend;

import flowops.Operation;

public final class SourceFlowCollectContinuation extends suspension.SuspendFrame {
    public Operation pending;
    public final pipeline.SourceFlow this$0;
    public Object value;
    public int label;

    public SourceFlowCollectContinuation(pipeline.SourceFlow flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = flow;
    }

    @Override
    public final Object resumeFrame(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
