// Stand-in for the shrunk "emit all of a channel" helper whose state is EmitAllContinuation; the stand-in channels hold no values, so nothing is emitted.
package flow.suspend;

import channels.Receiver;
import kotlin.Unit;

public final class ChannelFlows {

    public static Object emitAll(FlowCollector collector, Receiver channel, boolean consume, kotlin.coroutines.Continuation completion) {
        return Unit.INSTANCE;
    }
}
