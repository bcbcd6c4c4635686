/*
 * Keeps the locals of a suspended emit call on a ChannelCollector and, when the awaited result
 * arrives, re-enters emit with itself as the frame.
 */
package flow.suspend;

import channels.Sender;

/**
 * Holds the state of ChannelCollector.emit across suspensions.
 */
public final class ChannelCollectorEmitContinuation extends suspension.SuspendFrame {
    public Sender pending;
    public final ChannelCollector this$0;
    public Object value;
    public int label;

    public ChannelCollectorEmitContinuation(ChannelCollector collector, suspension.SuspendFrame completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object resumeFrame(Object result) {
        this.value = result;
        // The high bit flags a resumption, and emit continues from this frame.
        this.label |= Integer.MIN_VALUE;
        // The result is stored in value before re-entry, so it is already in this frame when emit
        // continues.
        return this.this$0.emit(null, this);
    }
}
