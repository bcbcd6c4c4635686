// Stand-in for WorkManager's network constraint controller constants (shrunk name): only the members this project calls.
package network;

public final class NetworkConstraints {

    public static final String TAG = "WM-NetworkRequestConstraintController";
}
