/*
 * Builds and posts reminder notifications, creating the reminder channel first when it is missing.
 * showNotification reads the stored reading through ReminderStore and chooses which actions to
 * add. showConfirmation redraws the same notification id with a short-lived text. Every button is
 * a broadcast PendingIntent whose request code sits beside the alarm's, which keeps each
 * reminder's intents distinct. The remaining helpers format readings, complete a pending result
 * from a Status, and forward a sync.
 */
package app.bridge

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import app.pending.ResultHolder
import app.reminders.ReminderStore
import app.workouts.preview.MainActivity
import app.workouts.preview.R
import app.workouts.preview.reminders.RemindersPlugin
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import health.Defaults
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import model.Reminder
import util.ReminderHelper

object NotificationHelper {

    // The id of the channel Defaults creates.
    private const val CHANNEL = "reminders"

    /**
     * Shows (or redraws) the notification of [reminder], under its id. A supplements reminder
     * (one with a timing) offers HAD_ALL. A weigh-in offers -0.1 / +0.1 / Save while it has a
     * reading, and a typed reply while it has none (a notification shows three buttons at most).
     * [error], when given, replaces the text, as the re-prompt after a typed reply that couldn't
     * be used.
     */
    @JvmStatic
    fun showNotification(context: Context, reminder: Reminder, error: String?) {
        val value = ReminderStore(context).readValue(reminder)
        // With a stored 82.4 and unit kg this gives "82.4 kg". No stored value gives null, which
        // the text line below drops.
        val reading = value?.let { "${formatNumber(it)} ${reminder.unit}" }
        // ifEmpty turns an empty body into null, so the text is the body and the reading joined by
        // " · ", or either one alone. Example: body Morning and reading 82.4 kg give "Morning ·
        // 82.4 kg".
        val builder = builder(context, reminder)
            .setContentText(error ?: listOfNotNull(reminder.body.ifEmpty { null }, reading).joinToString(" · "))
        // Every notification of a reminder uses its id, so each notify replaces the previous one
        // instead of adding another.
        val id = reminder.id
        // The branches are tried in order. A reminder with a timing never gets weigh-in actions,
        // and one with neither a timing nor a unit gets no action at all.
        if (reminder.timing != null) {
            builder.addAction(0, "Had them all", button(context, "HAD_ALL", id, 5))
        } else if (reminder.unit != null && value != null) {
            // For id 7 the request codes are PLUS 71, MINUS 72, SAVE 73, TYPE 74 and HAD_ALL 75.
            // The alarm uses 70 and the tap uses 76.
            builder.addAction(0, "-0.1", button(context, "MINUS", id, 2))
                .addAction(0, "+0.1", button(context, "PLUS", id, 1))
                .addAction(0, "Save", button(context, "SAVE", id, 3))
        } else if (reminder.unit != null) {
            // The typed text comes back in the reply's results under the key "weight".
            val reply = RemoteInput.Builder("weight").setLabel("Weight in ${reminder.unit}").build()
            builder.addAction(
                NotificationCompat.Action.Builder(0, "Type weight", button(context, "TYPE", id, 4))
                    .addRemoteInput(reply)
                    .build()
            )
        }
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    /** Swaps the notification of [reminder] for a confirmation, which dismisses itself. */
    @JvmStatic
    fun showConfirmation(context: Context, reminder: Reminder, text: String) {
        // Auto-cancel removes it on tap, and the timeout removes it after two minutes if it is
        // left alone.
        val builder = builder(context, reminder)
            .setContentText(text)
            .setAutoCancel(true)
            .setTimeoutAfter(Defaults.twoMinutes().toMillis())
        NotificationManagerCompat.from(context).notify(reminder.id, builder.build())
    }

    /** A reading as shown: at most two decimals, no trailing zeros, "." as the mark (82.4). */
    @JvmStatic
    fun formatNumber(value: Double): String = DecimalFormat("0.##", DecimalFormatSymbols(Locale.ROOT)).format(value)

    /** Completes [holder] with [result] when [status] succeeded, else with the status' error. */
    @JvmStatic
    fun deliverResult(status: Status, result: Any?, holder: ResultHolder?) {
        // A null holder means no one is waiting for the result, so the status is dropped.
        if (holder == null) return
        // A failed status is wrapped in ApiException, which carries that status to whoever awaits
        // the holder.
        if (status.isSuccess) holder.setResult(result) else holder.setException(ApiException(status))
    }

    /** The Health Connect sync under another name: reads and sends the samples now. */
    @JvmStatic
    suspend fun runSync(context: Context, force: Boolean, silent: Boolean, handler: functions.Handler?): health.SyncResult =
        health.HealthConnectHelper.sync(context, false)

    private fun builder(context: Context, reminder: Reminder): NotificationCompat.Builder {
        // Notification channels exist only from API 26; below that the builder ignores the channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created only when the lookup finds none, so later redraws skip this
            // step.
            if (Defaults.getReminderChannel(manager) == null) {
                val channel = Defaults.createReminderChannel()
                Defaults.setChannelDescription(channel)
                manager.createNotificationChannel(channel)
            }
        }
        // A tap opens the app on the reminder's page: RemindersPlugin emits the route as "open".
        val open = Intent(context, MainActivity::class.java).putExtra(RemindersPlugin.OPEN, reminder.kind)
        // Request code id * 10 + 6 keeps the tap apart from the buttons' 1 to 5 and the alarm's id
        // * 10. FLAG_UPDATE_CURRENT refreshes the extra on a matching intent, and an explicit
        // mutability flag is required from API 31.
        val tap = PendingIntent.getActivity(
            context,
            reminder.id * 10 + 6,
            open,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        return NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_reminder)
            .setContentTitle(reminder.title)
            .setContentIntent(tap)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            // Redraws after a nudge or a re-prompt stay quiet.
            .setOnlyAlertOnce(true)
    }

    // The button's broadcast: request code id * 10 + n, next to the alarm's id * 10.
    private fun button(context: Context, action: String, id: Int, n: Int): PendingIntent =
        ReminderHelper.pendingIntent(context, "app.brioday.reminders.$action", id, id * 10 + n)
}
