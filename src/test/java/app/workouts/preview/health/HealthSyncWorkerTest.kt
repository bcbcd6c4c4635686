/*
 * Runs the background health sync from start to finish. It uses a test WorkManager, a HealthHost
 * holding one weight reading, and a local ImportSite that records each upload and can be told to
 * fail. The first test schedules the unique periodic job through SyncJobs, lets the test driver
 * run it, and waits for the upload. The second test calls the worker directly with chosen attempt
 * counts, to fix which site failures retry and which end the run. Both rely on setUp storing the
 * key and the site address first.
 */
package app.workouts.preview.health

import android.content.Context
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Mass
import androidx.work.ListenableWorker.Result
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import health.HealthHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scheduling.SyncJobs
import site.ImportSite
import java.time.Instant

/** The background job: its unique periodic work, the sync it runs, and its retry rule. */
@RunWith(RobolectricTestRunner::class)
class HealthSyncWorkerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var site: ImportSite

    @Before
    fun setUp() {
        // The test WorkManager has to be set up before anything calls WorkManager.getInstance,
        // both here and inside SyncJobs.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        HealthHost.install()
        HealthHost.permissions.grantPermissions(setOf("weight", "background").map(HealthHost::permission).toSet())
        // The only reading, an hour old, is what the sync should upload as a single scan.
        HealthHost.insert(WeightRecord(Instant.now().minusSeconds(3600), null, Mass.kilograms(70.0), Metadata.manualEntry()))
        site = ImportSite("key-1")
        // Clearing first stops old values from showing through. The key matches the site's own
        // key. commit writes at once, so the worker sees both values.
        context.getSharedPreferences("health_connect", Context.MODE_PRIVATE).edit()
            .clear().putString("key", "key-1").putString("apiBase", site.address()).commit()
    }

    @After
    fun tearDown() {
        site.stop()
    }

    private fun work(): List<WorkInfo> =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork("health-connect-sync").get()

    @Test
    fun scheduledJobSends() {
        SyncJobs.schedule(context, true)
        val info = work().single()
        assertEquals(WorkInfo.State.ENQUEUED, info.state)
        // Scheduling again without replacing keeps the job that is there.
        SyncJobs.schedule(context, false)
        assertEquals(info.id, work().single().id)

        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        // Periodic work stays enqueued until both its constraints and its period delay are marked
        // met.
        driver.setAllConstraintsMet(info.id)
        driver.setPeriodDelayMet(info.id)
        // The worker runs off the test thread, so this polls up to 500 times, 10 ms apart, about
        // five seconds in all.
        for (i in 0 until 500) {
            if (site.received.isNotEmpty()) break
            Thread.sleep(10)
        }
        assertEquals(1, site.received.size)
        assertEquals(1, site.received[0].getJSONArray("scans").length())
    }

    private fun run(attempt: Int): Result = runBlocking {
        // The worker is built alone, outside WorkManager, so the attempt count can be set
        // directly. runBlocking waits for the suspending doWork.
        TestListenableWorkerBuilder.from(context, HealthSyncWorker::class.java).setRunAttemptCount(attempt).build().doWork()
    }

    @Test
    fun retriesWhileTheSiteMayComeBack() {
        site.failWith = 500
        for (attempt in 0..2) assertEquals(Result.retry(), run(attempt))
        // After three retries the job gives up until its next period.
        assertEquals(Result.success(), run(3))

        // A refusal is final at once.
        site.failWith = 400
        assertEquals(Result.success(), run(0))

        site.failWith = 0
        assertEquals(Result.success(), run(0))
        // Only this last upload is recorded, so the failed calls above added nothing to received.
        assertEquals(1, site.received.size)
    }
}
