// Stand-in for WorkManager's logger under a shrunk name (a = debug, b = error): writes to the served androidx.work.Logger.
package app.tasks;

import androidx.work.Logger;

public final class y_2 {

    private static final y_2 INSTANCE = new y_2();

    public static y_2 e() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Logger.get().debug(tag, message);
    }

    public void b(String tag, String message, Throwable throwable) {
        Logger.get().error(tag, message, throwable);
    }
}
