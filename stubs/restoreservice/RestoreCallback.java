// Stand-in for play-services' restore-credential callback binder (completes the pending task): only the members this project calls.
package restoreservice;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * It has no onTransact, so incoming replies don't complete pendingResult as the real callback's
 * do.
 */
public class RestoreCallback extends Binder {
    public final TaskCompletionSource<Object> pendingResult;
    public final int kind;

    public RestoreCallback(TaskCompletionSource<Object> pendingResult, int kind) {
        this.pendingResult = pendingResult;
        this.kind = kind;
    }
}
