package services

import model.Reminder
import org.json.JSONObject

object ReminderJson {

    /**
     * Reads a reminder from the JS layer's payload or from the record the plugin stored, which
     * share one shape. Null when id, at or kind is missing or malformed; the optional fields read
     * as null when absent or null.
     */
    @JvmStatic
    fun fromJson(o: JSONObject): Reminder? = runCatching {
        Reminder(
            id = o.getInt("id"),
            at = o.getLong("at"),
            kind = o.getString("kind"),
            title = o.optString("title"),
            body = o.optString("body"),
            day = o.optString("day"),
            exact = o.optBoolean("exact"),
            timing = if (o.isNull("timing")) null else o.getString("timing"),
            value = if (o.isNull("value")) null else o.getDouble("value"),
            unit = if (o.isNull("unit")) null else o.getString("unit"),
        )
    }.getOrNull()
}
