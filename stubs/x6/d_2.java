// Stand-in for the shrunk channel flow base: its context (e), capacity (f), overflow policy (g), and a(collector, continuation) to collect it.
package x6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import w6.h_2;

public abstract class d_2 {

    public final CoroutineContext e;
    public final int f;
    public final BufferOverflow g;

    protected d_2(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.e = context;
        this.f = capacity;
        this.g = onBufferOverflow;
    }

    /** The continuation is typed Object so that Kotlin callers can pass it explicitly. */
    public abstract Object a(h_2 collector, Object continuation);
}
