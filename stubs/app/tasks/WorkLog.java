// Stand-in for WorkManager's logger under a shrunk name: hands out the served androidx.work.Logger.
package app.tasks;

import androidx.work.Logger;

public final class WorkLog {

    public static Logger get() {
        return Logger.get();
    }
}
