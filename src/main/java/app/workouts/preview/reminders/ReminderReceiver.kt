package app.workouts.preview.reminders

import alarms.ReminderAlarms
import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import model.Reminder
import app.bridge.NotificationHelper
import org.json.JSONObject
import app.reminders.ReminderStore
import util.ReminderHelper

/**
 * Receives the reminder alarms and everything around them:
 *
 *  - FIRE / PLUS / MINUS / SAVE / TYPE / HAD_ALL from the notification itself,
 *  - BOOT_COMPLETED / MY_PACKAGE_REPLACED to re-arm the alarms.
 */
class ReminderReceiver : BroadcastReceiver() {

    /**
     * Boot and package-replaced broadcasts carry no reminder id, so they are handled before the
     * lookup and return early.
     */
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED -> {
                // Re-arm every stored reminder that hasn't elapsed yet. Anything
                // that already came due is missed; we don't fire stale alerts.
                val store = ReminderStore(context)
                val now = System.currentTimeMillis()
                for (r in store.loadReminders()) {
                    if (r.at > now) ReminderAlarms.schedule(context, r)
                }
                return
            }
        }

        val store = ReminderStore(context)
        // A missing id reads as -1. If no stored reminder matches, because it was cancelled or
        // already logged, the action does nothing.
        val reminder = store.loadReminder(intent.getIntExtra("id", -1))
            ?: return
        val id = reminder.id
        val unit = reminder.unit

        when (intent.action) {
            // The alarm itself went off: show the notification.
            "app.brioday.reminders.FIRE" -> NotificationHelper.showNotification(context, reminder, null)

            // Nudge a living reading by one tenth, then redraw so the readout moves.
            "app.brioday.reminders.PLUS", "app.brioday.reminders.MINUS" -> {
                val current = store.readValue(reminder) ?: return
                val delta = if (intent.action == "app.brioday.reminders.PLUS") 0.1 else -0.1
                // Rounding to tenths absorbs floating drift. For example, 82.3 + 0.1 gives
                // 82.39999…, which rounds to 82.4.
                val next = Math.rint((current + delta) * 10) / 10
                // An out-of-range result leaves both the stored reading and the notification
                // unchanged.
                if (!ReminderHelper.isValidValue(unit, next)) return
                // Persist the new value; apply() updates the in-memory prefs at once,
                // so the redrawn readout sees it.
                store.source.edit().putString("value:$id", next.toString()).apply()
                NotificationHelper.showNotification(context, reminder, null)
            }

            // Log the supplements dose as taken.
            "app.brioday.reminders.HAD_ALL" -> {
                val day = reminder.day
                // Without a timing nothing is logged and the notification stays as it is.
                val timing = reminder.timing ?: return
                val now = System.currentTimeMillis()
                store.addAction(
                    JSONObject()
                        .put("kind", "supplements")
                        .put("day", day)
                        .put("timing", timing)
                        .put("at", now)
                )
                // Swap the notification to a confirmation.
                var subject = reminder.title
                // The title is cut before " supplements", so "Morning supplements today" becomes
                // "Morning supplements ticked off ✓". A title without that word is used whole.
                val si = subject.indexOf(" supplements")
                if (si != -1) subject = subject.substring(0, si)
                NotificationHelper.showConfirmation(context, reminder, "$subject supplements ticked off ✓")

                // One-shot: remove the reminder, then tell a listening plugin to import the action.
                store.removeReminder(id)
                RemindersPlugin.instance?.get()?.fireQueued()
            }

            // Log the live reading.
            "app.brioday.reminders.SAVE" -> {
                val value = store.readValue(reminder) ?: return
                logWeighIn(context, store, reminder, value)
            }

            // Log the typed reading, or ask again if invalid.
            "app.brioday.reminders.TYPE" -> {
                val input = RemoteInput.getResultsFromIntent(intent)
                // A missing reply yields no number and falls through to the re-prompt below.
                val raw = input?.getCharSequence("weight")?.toString() ?: ""
                // Lenient first-number parse: takes the first number in the text, with
                // "." or "," as the decimal mark, rounded to hundredths.
                val parsed = Regex("\\d+(?:[.,]\\d+)?").find(raw)
                    ?.value
                    ?.replace(',', '.')
                    ?.toDoubleOrNull()
                    ?.let { Math.rint(it * 100) / 100 }
                // Only the first unsigned number counts: "82,456 kg" gives 82.46, and "-3" gives
                // 3.
                if (parsed == null || !ReminderHelper.isValidValue(unit, parsed)) {
                    NotificationHelper.showNotification(
                        context,
                        reminder,
                        "Couldn't use “${raw.take(20)}”. Type your weight in $unit, like 82.4.",
                    )
                    return
                }
                logWeighIn(context, store, reminder, parsed)
            }
        }
    }

    companion object {
        const val REQUEST_CODE_BASE = 0

        /**
         * Log a weigh-in (queue the action for the JS layer) and swap the
         * notification to a confirmation. Timestamped now.
         */
        @JvmStatic
        fun logWeighIn(context: Context, store: ReminderStore, reminder: Reminder, value: Double) {
            val unit = reminder.unit
            val now = System.currentTimeMillis()
            // The action is queued before the plugin is pinged, so a listener reading the backlog
            // finds it.
            store.addAction(
                JSONObject()
                    .put("kind", "weigh-in")
                    .put("value", value)
                    .put("unit", unit)
                    .put("at", now)
            )
            NotificationHelper.showConfirmation(
                context,
                reminder,
                "Logged ${NotificationHelper.formatNumber(value)} $unit ✓",
            )
            // One-shot: drop the reminder now that it has been logged, then tell a
            // listening plugin to import it.
            store.removeReminder(reminder.id)
            // With no loaded plugin this is skipped, and the action waits in the backlog for the
            // next read.
            RemindersPlugin.instance?.get()?.fireQueued()
        }
    }
}
