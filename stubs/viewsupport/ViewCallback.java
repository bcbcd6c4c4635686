// Stand-in for a library view callback base class: only the members this project calls.
package viewsupport;

public class ViewCallback {
}
