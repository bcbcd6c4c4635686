package app.workouts.preview.reminders

import alarms.ReminderAlarms
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import com.getcapacitor.JSArray
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import java.lang.ref.WeakReference
import org.json.JSONArray
import org.json.JSONObject
import services.ReminderJson
import app.reminders.ReminderStore
import util.ReminderHelper
import androidx.core.app.NotificationManagerCompat

/**
 * The scheduling handoff between the JS layer's reminders and the native alarms
 * that fire them:
 *
 *  - [schedule] / [cancel] turn the JS layer's reminder records into system
 *    alarms, and persist them so the [ReminderReceiver] can act on them;
 *  - [pending] lists the future alarms.
 *
 * Actions logged from notifications come back through [actions]; the JS layer
 * then calls [done] with the handled ids.
 */
@CapacitorPlugin(name = "Reminders")
class RemindersPlugin : Plugin() {

    /**
     * Build the alarms for the reminders the JS layer just stored. Each reminder
     * is persisted (so reboot / reinstall recovery can re-arm it) and scheduled.
     */
    @PluginMethod
    fun schedule(call: PluginCall) {
        // A missing or null flag counts as false.
        val exact = call.getBoolean("exact", false) ?: false
        val array = call.getArray("reminders") ?: JSArray()

        val prefs = context.applicationContext.getSharedPreferences("reminders", Context.MODE_PRIVATE)
        for (i in 0 until array.length()) {
            // Entries that aren't objects, or that fail to parse, are skipped without failing the
            // call.
            val entry = array.optJSONObject(i) ?: continue
            // Copy the payload and add the call's `exact` flag before parsing.
            val reminder = ReminderJson.fromJson(JSONObject(entry.toString()).put("exact", exact))
                ?: continue
            val editor = prefs.edit()
            val id = reminder.id
            val record = JSONObject()
                .put("id", id)
                .put("at", reminder.at)
                .put("kind", reminder.kind)
                .put("title", reminder.title)
                .put("body", reminder.body)
                .put("day", reminder.day)
                .put("exact", reminder.exact)
                .putOpt("timing", reminder.timing)
                .putOpt("value", reminder.value)
                .putOpt("unit", reminder.unit)
            // Rescheduling an id overwrites its record and clears any reading nudged under that
            // id.
            editor.putString("reminder:$id", record.toString()).remove("value:$id").apply()
            ReminderAlarms.schedule(context, reminder)
        }
        call.resolve()
    }

    /** Cancel the alarms, visible notifications and stored records for the given reminder ids. */
    @PluginMethod
    fun cancel(call: PluginCall) {
        val array = call.getArray("ids") ?: JSArray()
        val prefs = context.applicationContext.getSharedPreferences("reminders", Context.MODE_PRIVATE)
        for (i in 0 until array.length()) {
            // Non-numeric and negative ids are skipped.
            val id = array.optInt(i, -1).takeIf { it >= 0 } ?: continue
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // A PendingIntent cancel only matches when the request code equals the one used to
            // create it, here id * 10 (id 7 gives 70).
            alarmManager.cancel(ReminderHelper.pendingIntent(context, "app.brioday.reminders.FIRE", id, id * 10))
            NotificationManagerCompat.from(context).cancel(null, id)
            prefs.edit().remove("reminder:$id").remove("value:$id").apply()
        }
        call.resolve()
    }

    /** Pending native reminders (future alarms), ids + the instant each fires. */
    @PluginMethod
    fun pending(call: PluginCall) {
        val now = System.currentTimeMillis()
        val out = JSArray()
        val store = ReminderStore(context)
        val list = store.loadReminders()
        // Elapsed reminders are left out, and the rest come soonest first.
        for (r in list.filter { it.at > now }.sortedBy { it.at }) {
            out.put(JSObject().put("id", r.id).put("at", r.at))
        }
        call.resolve(JSObject().put("reminders", out))
    }

    /** The backlog of logged reminder actions, for the JS layer to import. */
    @PluginMethod
    fun actions(call: PluginCall) {
        val prefs = context.applicationContext.getSharedPreferences("reminders", Context.MODE_PRIVATE)
        // Missing or unparseable stored JSON reads as an empty backlog instead of failing the
        // call.
        val stored = runCatching { JSONArray(prefs.getString("actions", "[]")) }.getOrDefault(JSONArray())
        call.resolve(JSObject().put("actions", stored))
    }

    /** Drop handled actions by id, keeping anything logged since the last read. */
    @PluginMethod
    fun done(call: PluginCall) {
        val array = call.getArray("ids") ?: JSArray()
        val store = ReminderStore(context)
        // Empty ids are dropped and duplicates collapse. An action with no "id" never matches, so
        // it is kept.
        val handled = (0 until array.length())
            .mapNotNull { i -> array.optString(i).takeIf { it.isNotEmpty() } }
            .toSet()
        // Filter out the handled ids and write the rest back.
        synchronized(ReminderStore.actionsLock) {
            val next = JSONArray()
            val stored = store.loadActions()
            for (i in 0 until stored.length()) {
                val action = stored.optJSONObject(i) ?: continue
                if (handled.contains(action.optString("id"))) continue
                next.put(action)
            }
            // commit() writes synchronously, so the trimmed backlog is stored before the call
            // resolves.
            store.source.edit().putString("actions", next.toString()).commit()
        }
        call.resolve()
    }

    // A warm open arrives via onNewIntent; a cold launch leaves the intent waiting
    // on the activity, where `load()` reads it.
    public override fun handleOnNewIntent(intent: Intent) {
        super.handleOnNewIntent(intent)
        opened(intent)
    }

    override fun load() {
        // The receiver reaches the plugin through this handle. Being weak, it doesn't keep the
        // plugin alive.
        instance = WeakReference(this)
        opened(activity?.intent)
    }

    private fun opened(intent: Intent?) {
        if (intent == null) return
        val route = intent.getStringExtra(OPEN) ?: return
        // Removing the extra stops the same intent from emitting its route again on a later read.
        intent.removeExtra(OPEN)
        // Hand the route to JS, retained until a listener picks it up.
        notifyListeners("open", JSObject().put("open", route), true)
    }

    internal fun fireQueued() {
        // The event carries no data. It only signals that the action backlog changed.
        notifyListeners("action", JSObject())
    }

    companion object {
        const val OPEN = "brioday.reminderOpen"

        // A weak handle to the loaded plugin, so the ReminderReceiver can ping it
        // after a reminder action is logged.
        internal var instance: WeakReference<RemindersPlugin>? = null
    }
}
