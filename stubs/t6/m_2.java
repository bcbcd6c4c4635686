// Stand-in for the shrunk completable coroutine: M(state) completes it with a value or a t6.o failure.
package t6;

public interface m_2 {

    Object M(Object state);
}
