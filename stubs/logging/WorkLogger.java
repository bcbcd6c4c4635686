// Stand-in for WorkManager's logger accessor (shrunk name): hands out the real androidx.work.Logger.
package logging;

import androidx.work.Logger;

public final class WorkLogger {

    public static Logger get() {
        return Logger.get();
    }
}
