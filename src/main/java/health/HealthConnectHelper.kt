package health

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.BodyFatRecord
import androidx.health.connect.client.records.MenstruationPeriodRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import availability.HealthConnectStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import scheduling.SyncJobs
import sources.RecordSource
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.TreeMap
import kotlin.math.floor
import kotlin.reflect.KClass

/**
 * Health Connect for the plugin and the background job: the saved connection, the permissions,
 * and the sync, which reads the records, builds the import and sends it to the site.
 */
object HealthConnectHelper {

    private const val TAG = "HealthConnect"
    private const val BACKGROUND = HealthPermission.PERMISSION_READ_HEALTH_DATA_IN_BACKGROUND

    /** What the sync reads. The periods are only asked for when requestPermissions says so. */
    private val SOURCES = listOf(
        RecordSource("steps", StepsRecord::class),
        RecordSource("sleep", SleepSessionRecord::class),
        RecordSource("weight", WeightRecord::class),
        RecordSource("bodyFat", BodyFatRecord::class),
        RecordSource("period", MenstruationPeriodRecord::class),
    )

    /** A sleep or a period: its times and the local date it starts on. */
    private val INTERVAL = RecordHandler { record, zone ->
        val (start, end) = when (record) {
            is SleepSessionRecord -> record.startTime to record.endTime
            else -> (record as MenstruationPeriodRecord).startTime to record.endTime
        }
        JSONObject()
            .put("start", start.toEpochMilli())
            .put("end", end.toEpochMilli())
            .put("date", start.atZone(zone).toLocalDate().toString())
    }

    /** One sync at a time: the job and syncNow may start together. */
    private val lock = Mutex()

    /** Makes the client. Tests and the runner set it to hand out Health Connect's fake client. */
    @JvmField
    var clientFactory: (Context) -> HealthConnectClient = { HealthConnectClient.getOrCreate(it) }

    fun client(context: Context): HealthConnectClient = clientFactory(context)

    /** Saves the key and the site's address, then starts the job over; its first run sends. */
    fun connect(context: Context, key: String, apiBase: String) {
        prefs(context).edit()
            .putString("key", key)
            .putString("apiBase", apiBase)
            // A new connection sends the whole window again, without the last one's error.
            .remove("lastSyncAt")
            .remove("lastError")
            .apply()
        SyncJobs.schedule(context, true)
    }

    /** The read permissions of what the sync reads and background reading; [period] adds the periods. */
    fun requestedPermissions(period: Boolean): Set<String> =
        SOURCES.filter { period || it.name != "period" }.map { it.permission }.toSet() + BACKGROUND

    /** The names (steps, sleep, ...) of the kinds of records that [granted] lets the sync read. */
    fun permissionNames(granted: Set<String>): List<String> =
        SOURCES.filter { it.permission in granted }.map { it.name }

    suspend fun grantedPermissions(context: Context): Set<String> =
        client(context).permissionController.getGrantedPermissions()

    /** What is still to be asked for: the requested permissions that [granted] lacks. */
    fun filterPermissions(granted: Set<String>, period: Boolean): Set<String> =
        requestedPermissions(period) - granted

    /**
     * Reads Health Connect and sends the import to the site. [background] is true in the job,
     * where Health Connect wants its background permission.
     */
    suspend fun sync(context: Context, background: Boolean): SyncResult =
        lock.withLock { loadPreferences(context.applicationContext, background) }

    /** The saved key and site address; without them there is nothing to send. */
    suspend fun loadPreferences(context: Context, background: Boolean): SyncResult {
        val prefs = prefs(context)
        val key = prefs.getString("key", null)
        val apiBase = prefs.getString("apiBase", null)
        if (key == null || apiBase == null) return failure("Not connected.", false)
        return syncPreferences(context, prefs, key, apiBase, background)
    }

    /**
     * Reads the records since shortly before the last sync (at most thirty days back), sends them,
     * and saves in [prefs] when that last went through (lastSyncAt) or why not (lastError).
     */
    suspend fun syncPreferences(
        context: Context,
        prefs: SharedPreferences,
        key: String,
        apiBase: String,
        background: Boolean,
    ): SyncResult {
        val now = Instant.now()
        val result = try {
            if (HealthConnectStatus.status(context) != "available") {
                failure("Health Connect isn't available on this phone.", false)
            } else if (background && BACKGROUND !in grantedPermissions(context)) {
                failure("Health Connect doesn't allow reading in the background.", false)
            } else {
                val zone = ZoneId.systemDefault()
                val earliest = now.minus(Defaults.thirtyDays())
                // The two days before the last sync are read again, for records that came in late.
                val since = prefs.getString("lastSyncAt", null)
                    ?.let { Instant.parse(it).minus(Defaults.fortyEightHours()) }
                    ?.takeIf { it.isAfter(earliest) } ?: earliest
                // Whole days, so that the site never takes a part of a day for its total.
                val from = since.atZone(zone).toLocalDate().atStartOfDay(zone).toInstant()
                val read = readFromSources(client(context), TimeRangeFilter.between(from, now))
                if (read.isEmpty()) {
                    failure("Health Connect hasn't granted any of the permissions.", false)
                } else {
                    val import = JSONObject()
                        .put("from", from.toEpochMilli())
                        .put("to", now.toEpochMilli())
                        .put("timeZone", zone.id)
                    summarize(
                        import, zone, from, now,
                        read["steps"].orEmpty(),
                        read["sleep"].orEmpty(),
                        read["weight"].orEmpty() + read["bodyFat"].orEmpty(),
                        read["period"].orEmpty(),
                    )
                    val days = import.getJSONArray("days")
                    val sleeps = import.getJSONArray("sleeps").length()
                    val scans = import.getJSONArray("scans").length()
                    // The counts go with every answer from here: they were collected, sent or not.
                    val code = try {
                        uploadImport(apiBase, key, import).code
                    } catch (e: IOException) {
                        Log.w(TAG, "Couldn't reach the site", e)
                        -1
                    }
                    // The site or the network may be back later, so the job tries again; a refusal stays.
                    val (error, retry) = when (code) {
                        in 200..299 -> null to false
                        -1 -> "Couldn't reach the site." to true
                        in 500..599 -> "The site couldn't take the import (HTTP $code)." to true
                        else -> "The site refused the import (HTTP $code)." to false
                    }
                    SyncResult(error == null, days.length(), sleeps, scans, error, retry, false, days, 0)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Couldn't read Health Connect", e)
            failure("Couldn't read Health Connect.", false)
        }
        val edit = prefs.edit()
        if (result.sent) edit.putString("lastSyncAt", now.toString()).remove("lastError")
        else edit.putString("lastError", result.error)
        edit.apply()
        return result
    }

    /** Reads every kind of record that Health Connect lets the app read, by source name. */
    suspend fun readFromSources(client: HealthConnectClient, range: TimeRangeFilter): Map<String, List<Record>> {
        val granted = client.permissionController.getGrantedPermissions()
        val read = HashMap<String, List<Record>>()
        for (source in SOURCES) {
            if (source.permission in granted) read[source.name] = collectRecords(client, source.type, range, ArrayList())
        }
        return read
    }

    /** Reads every page of one record type into [into]. */
    suspend fun collectRecords(
        client: HealthConnectClient,
        type: KClass<out Record>,
        range: TimeRangeFilter,
        into: ArrayList<Record>,
    ): List<Record> {
        var token: String? = null
        do {
            val page = client.readRecords(ReadRecordsRequest(type, range, pageToken = token))
            into.addAll(page.records)
            token = page.pageToken
        } while (token != null)
        return into
    }

    /** Fills [import] from the records read: days and steps, sleeps, scans and periods. */
    suspend fun summarize(
        import: JSONObject,
        zone: ZoneId,
        from: Instant,
        to: Instant,
        steps: List<Record>,
        sleeps: List<Record>,
        scans: List<Record>,
        periods: List<Record>,
    ): JSONObject {
        val spans = JSONArray()
        import.put("days", recordsToJson(steps, zone, from, to, true, spans))
        import.put("steps", spans)
        writeRecords(import, "sleeps", sleeps, zone)
        import.put("scans", groupRecords(scans, zone))
        writeRecords(import, "periods", periods, zone)
        return import
    }

    /**
     * Writes the step records into [spans] and answers the steps of each day from [from] to [to].
     * A record that runs past midnight is shared out by time, rounded so that the shares add up to
     * its count (largest remainders first).
     */
    suspend fun recordsToJson(
        records: List<Record>,
        zone: ZoneId,
        from: Instant,
        to: Instant,
        withOrigin: Boolean,
        spans: JSONArray,
    ): JSONArray {
        val steps = records.filterIsInstance<StepsRecord>()
        insertRecords(spans, steps, zone, withOrigin) { record, _ ->
            record as StepsRecord
            JSONObject()
                .put("start", record.startTime.toEpochMilli())
                .put("end", record.endTime.toEpochMilli())
                .put("count", record.count)
        }
        val first = from.atZone(zone).toLocalDate()
        val last = to.atZone(zone).toLocalDate()
        // Steps a day, for each app that counted them.
        val totals = TreeMap<LocalDate, HashMap<String, Long>>()
        for (record in steps) {
            val span = StepSpan(
                record.startTime.toEpochMilli(),
                record.endTime.toEpochMilli(),
                record.count,
                record.metadata.dataOrigin.packageName,
            )
            // The span's start, each local midnight inside it, and its end: the count rises evenly.
            val cuts = arrayListOf(span.startMs)
            var day = Instant.ofEpochMilli(span.startMs).atZone(zone).toLocalDate()
            while (true) {
                day = day.plusDays(1)
                val midnight = day.atStartOfDay(zone).toInstant().toEpochMilli()
                if (midnight >= span.endMs) break
                cuts += midnight
            }
            cuts += span.endMs
            val series = SampleSeries(cuts.toLongArray(), 0.0, span.count.toDouble(), true)
            val length = series.timestamps.last() - series.timestamps.first()
            val shares = ArrayList<Double>()
            for (i in 0 until series.timestamps.size - 1) {
                shares += if (length == 0L) series.endValue else
                    (series.endValue - series.startValue) * (series.timestamps[i + 1] - series.timestamps[i]) / length
            }
            val whole = LongArray(shares.size) { floor(shares[it]).toLong() }
            var left = span.count - whole.sum()
            for (i in shares.indices.sortedWith(IndexedComparator(1, IndexedComparator(0, shares)))) {
                if (left-- <= 0) break
                whole[i]++
            }
            for (i in whole.indices) {
                val date = Instant.ofEpochMilli(cuts[i]).atZone(zone).toLocalDate()
                if (date < first || date > last) continue
                totals.getOrPut(date) { HashMap() }.merge(span.origin, whole[i], Long::plus)
            }
        }
        // Apps that count the same walk (a phone and a watch) would add up twice: a day takes the
        // app that counted most.
        val days = JSONArray()
        for ((date, byOrigin) in totals) {
            val best = byOrigin.map { NamedCount(it.key, it.value.toInt()) }.maxBy { it.count }
            val json = JSONObject().put("date", date.toString()).put("steps", best.count)
            if (withOrigin) json.put("origin", best.name)
            days.put(json)
        }
        return days
    }

    /** Puts the sleeps or the periods under [name] in [import]. */
    suspend fun writeRecords(import: JSONObject, name: String, records: List<Record>, zone: ZoneId): JSONArray {
        val array = JSONArray()
        insertRecords(array, records, zone, true, INTERVAL)
        import.put(name, array)
        return array
    }

    /**
     * Appends [records] to [array] as [handler] writes them, with [withOrigin] the app that wrote
     * each one; answers how many.
     */
    suspend fun insertRecords(
        array: JSONArray,
        records: List<Record>,
        zone: ZoneId,
        withOrigin: Boolean,
        handler: RecordHandler,
    ): Int {
        for (record in records) {
            val json = handler.toJson(record, zone)
            if (withOrigin) json.put("origin", record.metadata.dataOrigin.packageName)
            array.put(json)
        }
        return records.size
    }

    /** Scans: the weights and body fats that a scale wrote at the same moment, one entry each. */
    suspend fun groupRecords(records: List<Record>, zone: ZoneId): JSONArray {
        val scans = HashMap<Instant, JSONObject>()
        for (record in records) {
            val time = when (record) {
                is WeightRecord -> record.time
                is BodyFatRecord -> record.time
                else -> continue
            }
            val scan = scans.getOrPut(time) {
                JSONObject()
                    .put("time", time.toEpochMilli())
                    .put("date", time.atZone(zone).toLocalDate().toString())
            }
            if (record is WeightRecord) scan.put("weightKg", record.weight.inKilograms)
            if (record is BodyFatRecord) scan.put("bodyFatPercent", record.percentage.value)
        }
        val array = JSONArray()
        for (time in scans.keys.sorted()) array.put(scans[time])
        return array
    }

    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences("health_connect", Context.MODE_PRIVATE)

    private fun failure(message: String, retry: Boolean) =
        SyncResult(false, 0, 0, 0, message, retry, false, null, 0)
}
