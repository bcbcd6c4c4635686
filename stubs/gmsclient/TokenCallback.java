// Stand-in for a play-services token callback binder (completes the pending task): only the members this project calls.
package gmsclient;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TokenCallback extends Binder {
    public final TaskCompletionSource<Object> pendingResult;

    public TokenCallback(TaskCompletionSource<Object> pendingResult) {
        this.pendingResult = pendingResult;
    }
}
