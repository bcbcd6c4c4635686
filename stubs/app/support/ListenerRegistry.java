// Stand-in for an app-update listener registry: only the members this project calls.
package app.support;

import android.util.Log;

import app.updates.InstallStateListener;

import java.util.HashSet;
import java.util.Set;

public final class ListenerRegistry {
    public final Logger logger = new Logger();
    public final Set<InstallStateListener> listeners = new HashSet<>();

    /** Formats like String.format and writes to the log. */
    public static final class Logger {

        public void log(String format, Object... args) {
            Log.i("ListenerRegistry", String.format(format, args));
        }
    }
}
