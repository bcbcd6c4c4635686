/*
 * Gives the app under test a Health Connect it can read and an import site to send to, both held
 * in this one object and shared by every test and runner step in the process. install must run
 * first: it registers a binder under "healthconnect", builds one FakePermissionController with
 * nothing granted and one FakeHealthConnectClient that checks against it, and makes
 * HealthConnectHelper.clientFactory hand out that client. step installs on first use, then in a
 * fixed order swaps the site, inserts records, applies grants and then revokes, waits for the
 * site's imports, and reports. Records and grants survive from one step to the next until install
 * runs again.
 */
package health

import android.health.connect.aidl.IHealthConnectService
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.MenstruationPeriodRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.testing.FakeHealthConnectClient
import androidx.health.connect.client.testing.FakePermissionController
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Percentage
import app.workouts.preview.MainActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers
import site.ImportSite
import java.time.Instant

/**
 * The "health" host of runs and tests: Health Connect on the phone (the platform service is there
 * and Health Connect's fake client answers) and the site behind apiBase.
 */
object HealthHost {

    /**
     * Read by tests and by step; using it before install throws, which is why step checks
     * isInitialized first.
     */
    lateinit var client: FakeHealthConnectClient
    lateinit var permissions: FakePermissionController
    /**
     * Null until startSite runs; while null, step waits on a count of 0 and answers an empty
     * object.
     */
    var site: ImportSite? = null

    /** Health Connect with no records and nothing granted. */
    fun install() {
        // Puts a binder under the "healthconnect" name so that a lookup of that system service
        // finds one; the records themselves come from the fake client, because clientFactory hands
        // that out.
        ShadowServiceManager.addBinderService(
            "healthconnect",
            IHealthConnectService::class.java,
            ReflectionHelpers.createNullProxy(IHealthConnectService::class.java),
        )
        // false starts with no permission granted; the client is built on this same controller, so
        // later grants and revokes change what the client allows.
        permissions = FakePermissionController(false)
        client = FakeHealthConnectClient(permissionController = permissions)
        // The factory returns the same instance each time, so records inserted here are the ones
        // the code under test reads; running install again replaces client and permissions,
        // dropping all earlier records and grants.
        HealthConnectHelper.clientFactory = { client }
    }

    /** A fresh site taking [key]; answers its address. */
    fun startSite(key: String): String {
        // Only one site runs at a time: the old one is stopped, and the imports it had received
        // are no longer reported.
        site?.stop()
        // The new site is stored before its address is returned, so step reports on it from then
        // on.
        return ImportSite(key).also { site = it }.address()
    }

    /** "steps", "sleep", "weight", "bodyFat", "period" or "background" as Health Connect names them. */
    fun permission(name: String): String = when (name) {
        "steps" -> HealthPermission.getReadPermission(StepsRecord::class)
        "sleep" -> HealthPermission.getReadPermission(SleepSessionRecord::class)
        "weight" -> HealthPermission.getReadPermission(WeightRecord::class)
        "bodyFat" -> HealthPermission.getReadPermission(BodyFatRecord::class)
        "period" -> HealthPermission.getReadPermission(MenstruationPeriodRecord::class)
        "background" -> HealthPermission.PERMISSION_READ_HEALTH_DATA_IN_BACKGROUND
        else -> name
    }

    /** Writes [record] into Health Connect as the app [origin] would. */
    fun insert(record: Record, origin: String = FakeHealthConnectClient.DEFAULT_PACKAGE_NAME) {
        // The fake client stamps inserted records with this package as their origin; it is set
        // before every insert, so one record's origin never carries over to the next.
        client.setPackageName(origin)
        // insertRecords is a suspend call, so the calling thread blocks until the record is
        // stored.
        runBlocking { client.insertRecords(listOf(record)) }
    }

    /**
     * The runner's move, {"host":"health.HealthHost.step", ...}: "site" (the key it takes) starts the
     * site; "records" (type steps / sleep / weight / bodyFat / period, times in ms or "now-N", count,
     * kg, percent, origin) go into Health Connect; "grant" and "revoke" name permissions as
     * [permission] does; "waitFor" is a number of imports to wait for. Answers apiBase and what the
     * site has received so far.
     */
    @JvmStatic
    fun step(step: JSONObject, activity: MainActivity): JSONObject {
        // Only the first step in a process installs; later steps keep the records and grants
        // already made.
        if (!::client.isInitialized) install()
        // optString answers "" for a missing "site", so the current site stays.
        step.optString("site").takeIf { it.isNotEmpty() }?.let { startSite(it) }
        val records = step.optJSONArray("records") ?: JSONArray()
        // Read once, so every "now-N" in the same step is measured from the same instant.
        val now = Instant.now()
        fun time(record: JSONObject, name: String): Instant {
            val value = record.get(name)
            // "now-3600000" leaves "-3600000", one hour before now; "now+5000" becomes "5000",
            // five seconds ahead. A bare "now" leaves "", and toLong throws NumberFormatException.
            if (value is String && value.startsWith("now")) return now.plusMillis(value.substring(3).replace("+", "").toLong())
            // Any other value must be a number of epoch milliseconds; a string not starting with
            // "now" throws ClassCastException here.
            return Instant.ofEpochMilli((value as Number).toLong())
        }
        for (i in 0 until records.length()) {
            val r = records.getJSONObject(i)
            // getString throws when "type" is missing; any type other than the four named,
            // including a misspelt one, builds a MenstruationPeriodRecord.
            val record = when (r.getString("type")) {
                "steps" -> StepsRecord(time(r, "start"), null, time(r, "end"), null, r.getLong("count"), Metadata.manualEntry())
                "sleep" -> SleepSessionRecord(time(r, "start"), null, time(r, "end"), null, Metadata.manualEntry())
                "weight" -> WeightRecord(time(r, "time"), null, Mass.kilograms(r.getDouble("kg")), Metadata.manualEntry())
                "bodyFat" -> BodyFatRecord(time(r, "time"), null, Percentage(r.getDouble("percent")), Metadata.manualEntry())
                else -> MenstruationPeriodRecord(time(r, "start"), null, time(r, "end"), null, Metadata.manualEntry())
            }
            // Without "origin" the record gets the fake's default package.
            insert(record, r.optString("origin", FakeHealthConnectClient.DEFAULT_PACKAGE_NAME))
        }
        // Grants are applied before revokes, so a name listed in both ends up revoked.
        val grant = step.optJSONArray("grant") ?: JSONArray()
        for (i in 0 until grant.length()) permissions.grantPermission(permission(grant.getString(i)))
        val revoke = step.optJSONArray("revoke") ?: JSONArray()
        for (i in 0 until revoke.length()) permissions.revokePermission(permission(revoke.getString(i)))
        // The job sends from its own thread: "waitFor" gives it a few seconds to reach that count.
        for (i in 0 until 500) {
            // A missing "waitFor" reads as 0 and stops the wait at once. The loop gives up after
            // 500 rounds of 10 ms, about 5 s, and answers anyway without error; with no site the
            // count stays 0, so any "waitFor" above 0 waits the full time.
            if ((site?.received?.size ?: 0) >= step.optInt("waitFor")) break
            Thread.sleep(10)
        }
        // Stays {} when no site has been started.
        val answer = JSONObject()
        site?.let { site ->
            answer.put("apiBase", site.address()).put("imports", site.received.size)
            // Present only once at least one import has arrived, and then it is the latest.
            site.received.lastOrNull()?.let { answer.put("lastImport", it) }
        }
        return answer
    }
}
