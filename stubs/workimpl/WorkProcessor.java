// Stand-in for WorkManager's processor (shrunk name): only the members this project calls.
package workimpl;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import workcore.WorkConfiguration;
import workmodel.WorkId;

public final class WorkProcessor {

    public static final String TAG = "WM-Processor";

    public final Object lock = new Object();
    public final ArrayList<ExecutedListener> listeners = new ArrayList<>();
    public final Map<String, WorkRunner> runningWorkers = new HashMap<>();
    public final Map<String, Set<WorkToken>> tokens = new HashMap<>();
    public final Context context;
    public final WorkConfiguration configuration;
    public final WorkExecutors executors;
    public final WorkDatabase database;

    public WorkProcessor(Context context, WorkConfiguration configuration, WorkExecutors executors, WorkDatabase database) {
        this.context = context;
        this.configuration = configuration;
        this.executors = executors;
        this.database = database;
    }

    public WorkRunner getWorker(String workSpecId) {
        return runningWorkers.get(workSpecId);
    }

    public WorkRunner removeWorker(String workSpecId) {
        return runningWorkers.remove(workSpecId);
    }

    // Work that never started is reported to the listeners as executed without a reschedule.
    public void finishUnstarted(WorkId id) {
        // Calls the listeners at once on the calling thread, whereas WorkManager's Processor posts
        // this loop to its main-thread executor.
        synchronized (lock) {
            for (ExecutedListener listener : listeners) {
                listener.onExecuted(id, false);
            }
        }
    }
}
