package app.workouts.preview.health

import android.content.Context
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import health.HealthConnectHelper

/**
 * Background job that sends the Health Connect samples; retried a few times when the
 * sync asks for it.
 */
class HealthSyncWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        // Health Connect needs Android 8.0 or newer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return Result.success()

        val sync = HealthConnectHelper.sync(applicationContext, true)
        // runAttemptCount starts at 0, so retries happen at counts 0, 1 and 2. That means at most
        // 4 runs, after which the job succeeds.
        return if (sync.retry && runAttemptCount < MAX_ATTEMPTS) Result.retry() else Result.success()
    }

    private companion object {
        const val MAX_ATTEMPTS = 3
    }
}
