// Stand-in for Capacitor's logger (shrunk name): only the error log the bridge writes.
package support;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Capacitor", message, error);
    }
}
