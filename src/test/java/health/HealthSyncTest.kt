/*
 * Runs HealthConnectHelper.sync against the fake Health Connect set up by HealthHost and a local
 * ImportSite, and checks three things: the result sync returns, the JSON the site received, and
 * the "health_connect" preferences. setUp sets the default time zone to the one at() uses,
 * installs a fresh empty fake, starts a site taking "key-1", stores that key and address as the
 * connection, and grants steps, sleep, weight and body fat. Period and background are never
 * granted in setUp, which the period record and the background sync depend on. Each test thus
 * starts with no records; tearDown stops that test's site.
 */
package health

import android.content.Context
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.MenstruationPeriodRecord
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Percentage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import site.ImportSite
import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone

/** The sync: the import it builds from the records read, and how it takes the site's answer. */
@RunWith(RobolectricTestRunner::class)
class HealthSyncTest {

    /**
     * The preferences file read by sync and written by connect lives in this application context.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Used both as the default zone and by at(), so instants the test builds fall on the dates it
     * asserts.
     */
    private val zone = ZoneId.of("Europe/Paris")
    private lateinit var site: ImportSite

    @Before
    fun setUp() {
        // Code that reads the system default zone then agrees with at() on where each day starts
        // and ends.
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        // HealthHost is one object for the whole process; installing here drops the records and
        // grants left by an earlier test.
        HealthHost.install()
        site = ImportSite("key-1")
        connect("key-1", site.address())
        // permission turns the short names into Health Connect's full read-permission strings.
        HealthHost.permissions.grantPermissions(
            setOf("steps", "sleep", "weight", "bodyFat").map(HealthHost::permission).toSet()
        )
    }

    @After
    fun tearDown() {
        site.stop()
    }

    /**
     * clear() first removes lastSyncAt and lastError from any earlier sync; commit writes
     * synchronously, so the very next sync reads the new key and address.
     */
    private fun connect(key: String, apiBase: String) {
        context.getSharedPreferences("health_connect", Context.MODE_PRIVATE).edit()
            .clear().putString("key", key).putString("apiBase", apiBase).commit()
    }

    private fun prefs() = context.getSharedPreferences("health_connect", Context.MODE_PRIVATE)

    /**
     * For example at(first, 23) is 23:00 Paris time on that date, as an Instant.
     */
    private fun at(date: LocalDate, hour: Int, minute: Int = 0) =
        date.atTime(hour, minute).atZone(zone).toInstant()

    /**
     * sync is a suspend call; runBlocking holds the test thread until it returns.
     */
    private fun sync(background: Boolean = false) = runBlocking { HealthConnectHelper.sync(context, background) }

    @Test
    fun importIsBuiltFromTheRecordsRead() {
        // The two days before today, so that nothing lies ahead of the clock.
        val second = LocalDate.now(zone).minusDays(1)
        val first = second.minusDays(1)
        // 23:00 to 01:00: half the steps on each day; the phone's 301 split 150.5 / 150.5 -> 151 / 150.
        HealthHost.insert(StepsRecord(at(first, 23), null, at(second, 1), null, 301, Metadata.manualEntry()), "phone")
        // With the 151 steps from the night record, the phone's first day totals 1000 + 151 =
        // 1151, below the watch's 1200, which the day reports.
        HealthHost.insert(StepsRecord(at(first, 9), null, at(first, 10), null, 1000, Metadata.manualEntry()), "phone")
        // The watch counted the same walk with a few more: that day takes the watch.
        HealthHost.insert(StepsRecord(at(first, 9), null, at(first, 10), null, 1200, Metadata.manualEntry()), "watch")
        // This sleep crosses midnight; the import dates it by the first day, where it starts, and
        // keeps the end as epoch ms.
        HealthHost.insert(SleepSessionRecord(at(first, 22, 30), null, at(second, 0, 30), null, Metadata.manualEntry()))
        // Weight and body fat taken at the same 07:00 instant come back as one scan holding both
        // values.
        HealthHost.insert(WeightRecord(at(first, 7), null, Mass.kilograms(80.5), Metadata.manualEntry()))
        HealthHost.insert(BodyFatRecord(at(first, 7), null, Percentage(21.0), Metadata.manualEntry()))
        // Weight with no body fat at that instant: the second scan has no bodyFatPercent key.
        HealthHost.insert(WeightRecord(at(second, 0, 20), null, Mass.kilograms(80.1), Metadata.manualEntry()))
        // Not granted: left out.
        HealthHost.insert(MenstruationPeriodRecord(at(first, 0), null, at(second, 0), null, Metadata.manualEntry()))

        val result = sync()

        assertTrue(result.sent)
        assertNull(result.error)
        // Two days: the first holds the 09:00 walk and half the night steps, the second holds the
        // other half.
        assertEquals(2, result.days)
        assertEquals(1, result.sleeps)
        assertEquals(2, result.scans)
        val import = site.received.single()
        val days = import.getJSONArray("days")
        // The result's dailySteps matches, as JSON text, the days array the site received.
        assertEquals(days.toString(), result.dailySteps.toString())
        assertEquals(first.toString(), days.getJSONObject(0).getString("date"))
        assertEquals(1200, days.getJSONObject(0).getInt("steps"))
        assertEquals("watch", days.getJSONObject(0).getString("origin"))
        assertEquals(second.toString(), days.getJSONObject(1).getString("date"))
        assertEquals(150, days.getJSONObject(1).getInt("steps"))
        assertEquals("phone", days.getJSONObject(1).getString("origin"))
        // One entry per step record, 301, 1000 and 1200, whatever origin won the day.
        assertEquals(3, import.getJSONArray("steps").length())
        val sleep = import.getJSONArray("sleeps").getJSONObject(0)
        assertEquals(first.toString(), sleep.getString("date"))
        assertEquals(at(second, 0, 30).toEpochMilli(), sleep.getLong("end"))
        val scans = import.getJSONArray("scans")
        assertEquals(80.5, scans.getJSONObject(0).getDouble("weightKg"), 1e-9)
        assertEquals(21.0, scans.getJSONObject(0).getDouble("bodyFatPercent"), 1e-9)
        assertFalse(scans.getJSONObject(1).has("bodyFatPercent"))
        // The key is still sent, empty, because the period record was not readable.
        assertEquals(0, import.getJSONArray("periods").length())
    }

    @Test
    fun uploadOutcomes() {
        // A single record yesterday gives every sync in this test something to send; the 503 case
        // still counts it as one scan.
        HealthHost.insert(WeightRecord(at(LocalDate.now(zone).minusDays(1), 0), null, Mass.kilograms(70.0), Metadata.manualEntry()))

        // 2xx: sent, remembered as the last sync.
        val sent = sync()
        assertTrue(sent.sent)
        assertFalse(sent.retry)
        assertEquals(1, site.received.size)
        // A success records the sync time and leaves no saved error.
        assertTrue(prefs().getString("lastSyncAt", null) != null)
        assertNull(prefs().getString("lastError", null))

        // 5xx: not sent, collected counts still told, tried again later.
        site.failWith = 503
        // The site answers 503 this time, so nothing is stored on its side.
        val failed = sync()
        assertFalse(failed.sent)
        assertEquals(1, failed.scans)
        assertTrue(failed.retry)
        assertEquals("The site couldn't take the import (HTTP 503).", failed.error)
        // The failure text is kept in the preferences as lastError.
        assertEquals(failed.error, prefs().getString("lastError", null))
        // From here on the site accepts again, so the next failure comes from the key alone.
        site.failWith = 0

        // 4xx: the key is refused, and trying again won't help.
        connect("wrong", site.address())
        // The site rejects "wrong" with 401.
        val refused = sync()
        assertFalse(refused.sent)
        // A 4xx is not retried, unlike the 503 above.
        assertFalse(refused.retry)
        assertEquals("The site refused the import (HTTP 401).", refused.error)

        // Unreachable: tried again later.
        val gone = site.address()
        site.stop()
        // The key is right again, so this failure comes only from the stopped address.
        connect("key-1", gone)
        val unreachable = sync()
        assertFalse(unreachable.sent)
        assertTrue(unreachable.retry)
        assertEquals("Couldn't reach the site.", unreachable.error)
        // Still one: only the first sync ever reached the site.
        assertEquals(1, site.received.size)
    }

    @Test
    fun nothingIsSentWithoutWhatTheSyncNeeds() {
        // The job reads in the background only with that permission.
        val background = sync(background = true)
        // setUp never grants the background permission, so a background sync stops before sending
        // and is not retried.
        assertFalse(background.sent)
        assertFalse(background.retry)
        assertEquals("Health Connect doesn't allow reading in the background.", background.error)

        // revokeAllPermissions is a suspend call; afterwards none of the four reads is allowed.
        runBlocking { HealthHost.permissions.revokeAllPermissions() }
        assertEquals("Health Connect hasn't granted any of the permissions.", sync().error)

        // With the key and address gone, sync has no connection to use.
        context.getSharedPreferences("health_connect", Context.MODE_PRIVATE).edit().clear().commit()
        assertEquals("Not connected.", sync().error)
        // The clear removed every earlier saved error, and the not-connected sync wrote none.
        assertNull(prefs().getString("lastError", null))
        // None of the three syncs in this test reached the site.
        assertTrue(site.received.isEmpty())
    }
}
