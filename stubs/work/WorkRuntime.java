// Stand-in for WorkManager's runtime instance (shrunk name): only the members this project calls.
package work;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.List;

import workcore.WorkConfiguration;
import androidx.work.impl.Scheduler;

public final class WorkRuntime {

    public final Context context;
    public final WorkConfiguration configuration;
    public final WorkDatabase workDatabase;
    public final List<Scheduler> schedulers;

    public WorkRuntime(Context context, WorkConfiguration configuration, WorkDatabase workDatabase, List<Scheduler> schedulers) {
        this.context = context;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
        this.schedulers = schedulers;
    }
}
