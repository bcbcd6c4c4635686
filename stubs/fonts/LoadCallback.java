// Stand-in for the emoji2 loader callback that shuts its executor down (shrunk name): only the members this project calls.
package fonts;

import java.util.concurrent.ThreadPoolExecutor;

import reminders.ReminderAlarms;

public final class LoadCallback extends ReminderAlarms {

    public final ReminderAlarms callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(ReminderAlarms callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
