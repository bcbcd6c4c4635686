package health

import androidx.health.connect.client.records.Record
import org.json.JSONObject
import java.time.ZoneId

/** Writes one record as JSON for the import; [zone] gives its local date. */
fun interface RecordHandler {
    fun toJson(record: Record, zone: ZoneId): JSONObject
}
