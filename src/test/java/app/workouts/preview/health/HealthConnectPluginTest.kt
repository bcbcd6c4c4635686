/*
 * Drives HealthConnectPlugin's jobs through the bridge of a real MainActivity, with the Health
 * Connect client from HealthHost and a local ImportSite. start installs a fresh test WorkManager,
 * the client, the site and the activity, and stop shuts the site. call hands one PluginCall to the
 * plugin and idles the main looper until its captured answer arrives. Tests then check the answer,
 * the "health_connect" preferences, the "health-connect-sync" unique work and the imports the site
 * received.
 */
package app.workouts.preview.health

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.workouts.preview.MainActivity
import com.getcapacitor.JSObject
import com.getcapacitor.MessageHandler
import com.getcapacitor.PluginCall
import health.HealthHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import site.ImportSite
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/** The plugin's jobs, with Health Connect's fake client and the local site. */
@RunWith(RobolectricTestRunner::class)
class HealthConnectPluginTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val answers = mutableListOf<JSONObject>()
    private lateinit var host: ActivityController<MainActivity>
    private lateinit var plugin: HealthConnectPlugin
    /**
     * Built with "key-1", the key connect sends.
     */
    private lateinit var site: ImportSite

    @Before
    fun start() {
        // Both come before the activity is built, so the plugin starts with the test WorkManager
        // and HealthHost's client.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        HealthHost.install()
        site = ImportSite("key-1")
        host = Robolectric.buildActivity(MainActivity::class.java).setup()
        plugin = host.get().bridge.getPlugin("HealthConnect").instance as HealthConnectPlugin
    }

    @After
    fun stop() {
        // Frees the site after every test, failing or not.
        site.stop()
    }

    // Runs one call and waits for its answer, {"data": ...} or {"error": ...}.
    private fun call(options: JSObject = JSObject(), run: (PluginCall) -> Unit): JSONObject {
        val before = answers.size
        val handler = object : MessageHandler(host.get().bridge) {
            override fun sendResponseMessage(call: PluginCall, successData: JSObject?, error: JSObject?) {
                synchronized(answers) { answers += JSONObject().putOpt("data", successData).putOpt("error", error) }
            }
        }
        run(PluginCall(handler, "HealthConnect", "call-$before", "call", options))
        // Up to 500 rounds, about 5 s.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (synchronized(answers) { answers.size > before }) break
            Thread.sleep(10)
        }
        // An empty object when nothing came in time.
        return synchronized(answers) { answers.getOrElse(before) { JSONObject() } }
    }

    /**
     * The trailing slash here is what connectSavesAndSchedules sees dropped.
     */
    private fun connect() = call(JSObject().put("key", "key-1").put("apiBase", site.address() + "/")) { plugin.connect(it) }

    /**
     * All entries kept under the unique work name, cancelled ones included.
     */
    private fun job(): List<WorkInfo> =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork("health-connect-sync").get()

    /**
     * Short names such as "steps" go through HealthHost.permission, the same mapping the requested
     * set is compared with.
     */
    private fun grant(vararg names: String) =
        HealthHost.permissions.grantPermissions(names.map(HealthHost::permission).toSet())

    @Test
    fun availability() {
        assertEquals("available", call { plugin.availability(it) }.getJSONObject("data").getString("status"))
    }

    @Test
    fun connectChecksItsInput() {
        // A blank key, a missing apiBase and a non-HTTP address each fail with INVALID, and none
        // of them schedules the job.
        val noKey = call(JSObject().put("key", "  ").put("apiBase", site.address())) { plugin.connect(it) }
        assertEquals("INVALID", noKey.getJSONObject("error").getString("code"))
        val noSite = call(JSObject().put("key", "key-1")) { plugin.connect(it) }
        assertEquals("INVALID", noSite.getJSONObject("error").getString("code"))
        val notHttp = call(JSObject().put("key", "key-1").put("apiBase", "ftp://127.0.0.1")) { plugin.connect(it) }
        assertEquals("INVALID", notHttp.getJSONObject("error").getString("code"))
        assertTrue(job().isEmpty())
    }

    @Test
    fun connectSavesAndSchedules() {
        assertFalse(connect().has("error"))
        val prefs = context.getSharedPreferences("health_connect", Context.MODE_PRIVATE)
        assertEquals("key-1", prefs.getString("key", null))
        // The trailing slash goes, so that the import's address has one slash.
        assertEquals(site.address(), prefs.getString("apiBase", null))
        // Exactly one job is waiting under the unique name.
        assertEquals(WorkInfo.State.ENQUEUED, job().single().state)
    }

    @Test
    fun loadSchedulesWhenAKeyIsSaved() {
        connect()
        // Cancels the job by hand, so only a fresh activity's load can enqueue it again.
        WorkManager.getInstance(context).cancelUniqueWork("health-connect-sync")
        assertEquals(WorkInfo.State.CANCELLED, job().single().state)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // last() takes the newest entry, as the cancelled one may still be listed.
        assertEquals(WorkInfo.State.ENQUEUED, job().last().state)
    }

    @Test
    fun disconnectCancelsAndForgets() {
        connect()
        grant("steps")
        // A sync first, so that lastSyncAt reading null afterwards shows disconnect cleared it.
        call { plugin.syncNow(it) }
        assertFalse(call { plugin.disconnect(it) }.has("error"))
        assertEquals(WorkInfo.State.CANCELLED, job().single().state)
        val status = call { plugin.status(it) }.getJSONObject("data")
        assertFalse(status.getBoolean("connected"))
        assertTrue(status.isNull("lastSyncAt"))
        assertTrue(status.isNull("lastError"))
    }

    @Test
    fun openSettings() {
        assertFalse(call { plugin.openSettings(it) }.has("error"))
        val started = shadowOf(host.get()).nextStartedActivity
        assertEquals("android.health.connect.action.MANAGE_HEALTH_PERMISSIONS", started.action)
        assertEquals(context.packageName, started.getStringExtra("android.intent.extra.PACKAGE_NAME"))
    }

    @Test
    fun requestPermissionsAnswersWhatWasGranted() {
        // period: true adds the period permission to what is asked.
        val asked = call(JSObject().put("period", true)) { plugin.requestPermissions(it) }
        // Waiting for the dialog: no answer yet.
        assertEquals(JSONObject().toString(), asked.toString())
        // From Android 14 the dialog is the platform's permission request.
        val dialog = shadowOf(host.get()).lastRequestedPermission
        val requested = dialog.requestedPermissions.toSet()
        // All six are asked, though no option but period was set.
        assertEquals(
            setOf("steps", "sleep", "weight", "bodyFat", "period", "background").map(HealthHost::permission).toSet(),
            requested,
        )
        // The user allows steps, sleep and background reading.
        grant("steps", "sleep", "background")
        val before = answers.size
        // The answer is built from what is granted, since the dispatched data is null.
        host.get().activityResultRegistry.dispatchResult(dialog.requestCode, Activity.RESULT_OK, null)
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (answers.size > before) break
            Thread.sleep(10)
        }
        val answer = answers[before].getJSONObject("data")
        // Granted types list only steps and sleep; background comes back as its own flag.
        assertEquals("[\"steps\",\"sleep\"]", answer.getJSONArray("granted").toString())
        assertTrue(answer.getBoolean("background"))
    }

    @Test
    fun permissions() {
        // Only weight is granted, so background reports false.
        grant("weight")
        val answer = call { plugin.permissions(it) }.getJSONObject("data")
        assertEquals("[\"weight\"]", answer.getJSONArray("granted").toString())
        assertFalse(answer.getBoolean("background"))
    }

    @Test
    fun syncNowSendsAndStatusTellsIt() {
        val noon = LocalDate.now().minusDays(1).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()
        connect()
        grant("steps")
        HealthHost.insert(
            // Yesterday at noon, so that the record falls on one day whatever the time now.
            StepsRecord(noon, null, noon.plusSeconds(3600), null, 500, Metadata.manualEntry())
        )
        // One record on one day gives days 1 and nothing for sleeps or scans.
        val answer = call { plugin.syncNow(it) }.getJSONObject("data")
        assertTrue(answer.getBoolean("sent"))
        assertEquals(1, answer.getInt("days"))
        assertEquals(0, answer.getInt("sleeps"))
        assertEquals(0, answer.getInt("scans"))
        assertEquals(500, answer.getJSONArray("steps").getJSONObject(0).getInt("steps"))
        assertFalse(answer.has("error"))
        // Exactly one import reached the site.
        assertEquals(1, site.received.size)
        val status = call { plugin.status(it) }.getJSONObject("data")
        assertTrue(status.getBoolean("connected"))
        assertFalse(status.isNull("lastSyncAt"))
        assertTrue(status.isNull("lastError"))

        // From now on the site refuses imports with HTTP 500.
        site.failWith = 500
        val failed = call { plugin.syncNow(it) }.getJSONObject("data")
        // A failed sync still answers with data, sent false and the message, not with an error;
        // status then repeats the message as lastError.
        assertFalse(failed.getBoolean("sent"))
        assertEquals("The site couldn't take the import (HTTP 500).", failed.getString("error"))
        assertEquals(failed.getString("error"), call { plugin.status(it) }.getJSONObject("data").getString("lastError"))
    }
}
