// Stand-in for play-services' restore-credential callback binder (completes the pending task): only the members this project calls.
package restoreservice;

import android.os.Binder;

import tasks.TaskSource;

public class RestoreCallback extends Binder {
    public final TaskSource pendingResult;
    public final int kind;

    public RestoreCallback(TaskSource pendingResult, int kind) {
        this.pendingResult = pendingResult;
        this.kind = kind;
    }
}
