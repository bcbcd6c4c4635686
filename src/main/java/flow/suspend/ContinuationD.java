/*
 * Frame for ForwardingCollector.emit: on resume it stores the result in value, marks label and
 * calls emit again with a null first argument and itself.
 */
package flow.suspend;

public final class ContinuationD extends suspension.SuspendFrame {
    public final ForwardingCollector this$0;
    public Object value;
    public int label;

    public ContinuationD(ForwardingCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object resumeFrame(Object result) {
        this.value = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 2 becomes -2147483646 and its
        // low bits still read 2.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
