// Stand-in for the activity-result callback: only the members this project calls.
package app.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
