// Stand-in for the shrunk "emit all of a channel" helper: c(collector, channel, consume, continuation); the stand-in channel holds no values, so nothing is emitted.
package w6;

import channels.Receiver;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class s_2 {

    /**
     * Ignores consume; kotlinx then cancels the channel.
     */
    public static Object c(h_2 collector, Receiver channel, boolean consume, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
