/*
 * Two stateless helpers for weigh-in reminders: a range check on a reading, and the broadcast that
 * sends a reminder's alarm or button to ReminderReceiver with its id. Any unit but "lb", null
 * included, takes the second range, so 400.0 passes only as "lb".
 */
package util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.workouts.preview.reminders.ReminderReceiver

object ReminderHelper {

    /** Whether a weigh-in reading is plausible for its unit, both ends included. */
    @JvmStatic
    fun isValidValue(unit: String?, value: Double): Boolean =
        if (unit == "lb") value in 44.0..660.0 else value in 20.0..300.0

    /**
     * The broadcast to [ReminderReceiver] for [action] on reminder [id]. Request codes are
     * id * 10 for the alarm and id * 10 + 1.. for the notification's buttons, so each id's intents
     * stay apart. TYPE's is mutable so the typed reply can be filled in.
     */
    @JvmStatic
    fun pendingIntent(context: Context, action: String, id: Int, requestCode: Int): PendingIntent {
        val intent = Intent(context, ReminderReceiver::class.java).setAction(action).putExtra("id", id)
        val mutability =
            if (action == "app.brioday.reminders.TYPE") PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_IMMUTABLE
        // A repeat call with the same request code and action reuses that PendingIntent, with this
        // intent's extras.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or mutability)
    }
}
