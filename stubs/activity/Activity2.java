// Stand-in for the app-compat activity base (shrunk name) that Capacitor's BridgeActivity extends; h.j_2 is the
// same type under another shrunk name.
package activity;

public class Activity2 extends h.j_2 {
}
