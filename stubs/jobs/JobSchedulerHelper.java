// Stand-in for WorkManager's system job scheduler helpers (shrunk name): only the members this project calls.
package jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import java.util.List;

public final class JobSchedulerHelper {

    public static final String tag = "WM-SystemJobScheduler";

    public static List<JobInfo> getPendingJobs(Context context, JobScheduler jobScheduler) {
        // Returns every job; WorkManager filters to SystemJobService jobs.
        return jobScheduler.getAllPendingJobs();
    }

    public static void cancelJob(JobScheduler jobScheduler, int id) {
        jobScheduler.cancel(id);
    }
}
