// Stand-in for a shrunk suspend source: a(continuation) gives its value (the continuation is typed Object so that Kotlin callers can pass it explicitly).
package t2;

public interface k_2 {

    Object a(Object continuation);
}
