// Stand-in for a play-services token callback binder (completes the pending task): only the members this project calls.
package gmsclient;

import android.os.Binder;

import tasks.TaskSource;

public class TokenCallback extends Binder {
    public final TaskSource pendingResult;

    public TokenCallback(TaskSource pendingResult) {
        this.pendingResult = pendingResult;
    }
}
