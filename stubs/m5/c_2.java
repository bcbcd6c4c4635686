// Stand-in for a shrunk task failure listener: only the members this project calls.
package m5;

public interface c_2 {

    void b(Exception e);
}
