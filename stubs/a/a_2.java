// Stand-in for the shrunk channel factory: a(capacity, onBufferOverflow, defaults) makes a channel.
package a;

import channels.Channel;
import kotlinx.coroutines.channels.BufferOverflow;

public final class a_2 {

    /**
     * All three arguments are ignored here, whereas kotlinx's Channel() factory sets the buffer
     * capacity and overflow policy from them.
     */
    public static Channel a(int capacity, BufferOverflow onBufferOverflow, int defaults) {
        return new Channel();
    }
}
