/*
 * Keeps the collector, receiver, cursor and flag of a suspended ChannelFlows.emitAll call so that
 * emitAll can resume from this frame.
 */
package flow.suspend;

import channels.ReceiveCursor;
import channels.Receiver;

/**
 * Holds the state of ChannelFlows.emitAll, including its receive cursor, across suspensions.
 */
public final class EmitAllContinuation extends suspension.SuspendFrame {
    public boolean flag;
    public FlowCollector collector;
    public Receiver holder;
    public ReceiveCursor pending;
    public Object value;
    public int label;

    public EmitAllContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object resumeFrame(Object result) {
        this.value = result;
        // The high bit flags a resumption before emitAll is re-entered.
        this.label |= Integer.MIN_VALUE;
        // The result is already stored in value. The other arguments go in as null and false, so
        // everything emitAll needs on resumption comes from this frame.
        return ChannelFlows.emitAll(null, null, false, this);
    }
}
