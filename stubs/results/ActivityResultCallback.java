// Stand-in for Capacitor's web chrome client result listener (shrunk name): told the result of a file chooser.
package results;

public interface ActivityResultCallback {
    void onActivityResult(ActivityResult result);
}
