package scheduling

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.workouts.preview.health.HealthSyncWorker
import health.Defaults

/** The background job that sends the Health Connect samples: unique periodic work. */
object SyncJobs {

    /**
     * Enqueues the job under the name disconnect cancels. [replace] starts it over (connect, whose
     * first run then comes right away); otherwise a job already there is kept.
     */
    fun schedule(context: Context, replace: Boolean) {
        val request = PeriodicWorkRequest.Builder(HealthSyncWorker::class.java, Defaults.twelveHours())
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, Defaults.thirtyMinutes())
            .build()
        WorkManager.getInstance(context.applicationContext).enqueueUniquePeriodicWork(
            "health-connect-sync",
            if (replace) ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE else ExistingPeriodicWorkPolicy.KEEP,
            request,
        )
    }
}
