// Stand-in for the sending side of a coroutine channel: only held by this project's frames.
package channels;

public interface Sender {
}
