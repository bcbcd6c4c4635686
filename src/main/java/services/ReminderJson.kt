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
    fun fromJson(json: JSONObject): Reminder? = runCatching {
        Reminder(
            id = json.getInt("id"),
            at = json.getLong("at"),
            kind = json.getString("kind"),
            title = json.optString("title"),
            body = json.optString("body"),
            day = json.optString("day"),
            exact = json.optBoolean("exact"),
            timing = if (json.isNull("timing")) null else json.getString("timing"),
            value = if (json.isNull("value")) null else json.getDouble("value"),
            unit = if (json.isNull("unit")) null else json.getString("unit"),
        )
    }.getOrNull()
}
