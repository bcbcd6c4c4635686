// Stand-in for a coroutine channel's receive iterator: only held by this project's frames.
package channels;

public interface ReceiveCursor {
}
