// Stand-in for play-services' task completion source (shrunk name): only the members this project calls.
package app.pending;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultHolder extends TaskCompletionSource<Object> {
}
