// Stand-in for the shrunk producer coroutine: its context and channel (h); c0 starts its block, and its end closes the channel.
package v6;

import channels.Channel;
import channels.Receiver;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import t6.u_2;

public final class r_2 implements s_2, Receiver, Continuation<Object> {

    private final CoroutineContext context;
    public final Channel h;

    public r_2(CoroutineContext context, Channel channel) {
        this.context = context;
        this.h = channel;
    }

    @Override
    public CoroutineContext b() {
        return context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    public void c0(u_2 start, Object receiver, Function2 block) {
        ContinuationKt.startCoroutine(block, receiver, this);
    }

    @Override
    public void resumeWith(Object result) {
        // Closes with no cause even on failure, unlike kotlinx.
        h.k(null, false);
    }
}
