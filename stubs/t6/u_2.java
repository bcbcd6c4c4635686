// Stand-in for the shrunk coroutine start option: only the constant this project names.
package t6;

public enum u_2 {
    ATOMIC
}
