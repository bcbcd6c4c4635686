/*
 * Schedules each reminder's alarm as an RTC wake-up alarm at reminder.at, which may fire while the
 * device is idle.
 */
package alarms

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import model.Reminder
import util.ReminderHelper

object ReminderAlarms {

    /**
     * Sets (or replaces) the alarm that fires [reminder] at its time. An exact alarm is used when
     * asked for and allowed; otherwise the system may batch it.
     */
    @JvmStatic
    fun schedule(context: Context, reminder: Reminder) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Request code id * 10 is the alarm's slot. The notification buttons use id * 10 + n, so
        // their intents stay apart from this one.
        val fire = ReminderHelper.pendingIntent(context, "app.brioday.reminders.FIRE", reminder.id, reminder.id * 10)
        // Before API 31 no permission check is needed. From S on, canScheduleExactAlarms must
        // allow it, or the inexact path runs.
        if (reminder.exact && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms())) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminder.at, fire)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminder.at, fire)
        }
    }
}
