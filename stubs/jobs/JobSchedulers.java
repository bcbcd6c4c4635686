// Stand-in for WorkManager's job scheduler lookup (shrunk name): only the members this project calls.
package jobs;

import android.app.job.JobScheduler;
import android.content.Context;

public final class JobSchedulers {

    public static JobScheduler forContext(Context context) {
        return (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }
}
