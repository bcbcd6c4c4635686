// Stand-in for a coroutine channel (unnamed by callers): k(cause, cancel) closes it, true only the first time.
package channels;

public final class Channel implements Sender, Receiver {

    private boolean closed;

    public boolean k(Throwable cause, boolean cancel) {
        if (closed) {
            return false;
        }
        closed = true;
        return true;
    }
}
