// Stand-in for a shrunk task success listener: only the members this project calls.
package m5;

public interface d_2 {

    void a(Object result);
}
