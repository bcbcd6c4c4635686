// Stand-in for play-services' task completion source under this name, on the served TaskCompletionSource.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskSource extends TaskCompletionSource<Object> {
}
