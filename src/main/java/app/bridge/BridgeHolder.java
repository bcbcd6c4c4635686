/*
 * Keeps one process-wide a_2 object in the static INSTANCE, so every caller of getBridge gets the
 * same object.
 */
package app.bridge;

import android.content.Context;

public final class BridgeHolder {
    public static final BridgeHolder INSTANCE = new BridgeHolder();
    public com.getcapacitor.a_2 bridge;

    // Lazily creates one shared instance, bound to the application context when there is one.
    public static com.getcapacitor.a_2 getBridge(Context context) {
        com.getcapacitor.a_2 result;
        // Locking on INSTANCE makes the null check and the creation one step, so two threads
        // calling at once cannot build two objects.
        synchronized (INSTANCE) {
            if (INSTANCE.bridge == null) {
                Context applicationContext = context.getApplicationContext();
                if (applicationContext != null) {
                    context = applicationContext;
                }
                INSTANCE.bridge = new com.getcapacitor.a_2(context, 2);
            }
            result = INSTANCE.bridge;
        }
        return result;
    }
}
