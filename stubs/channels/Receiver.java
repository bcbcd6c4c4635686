// Stand-in for the receiving side of a coroutine channel: only held and passed along by this project.
package channels;

public interface Receiver {
}
