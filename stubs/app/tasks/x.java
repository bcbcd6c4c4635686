// Stand-in for WorkManager's ListenableWorker under a shrunk name: the served class itself, only startWork is called.
package app.tasks;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public abstract class x extends ListenableWorker {

    public x(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
