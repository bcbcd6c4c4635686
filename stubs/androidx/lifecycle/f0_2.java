// Stand-in for lifecycle's shrunk Observer (onChanged as c): only the members this project calls.
package androidx.lifecycle;

public interface f0_2 {
    void c(Object value);
}
