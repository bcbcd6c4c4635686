/*
 * Drives the reminder broadcast receiver the way the system would. Reminders are written straight
 * into ReminderStore's preferences as JSON. Broadcasts are sent and the main looper idled so the
 * receiver runs. Notification buttons are fired through their PendingIntents, with any typed reply
 * attached as RemoteInput results. Each test then checks what the receiver leaves behind: the
 * nudged value under "value:<id>", the logged actions, the notification text, whether the reminder
 * is still stored, or the alarms armed after boot.
 */
package app.workouts.preview.reminders

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import app.reminders.ReminderStore
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The alarm firing and the notification's buttons, tapped as the phone would send them.
@RunWith(RobolectricTestRunner::class)
class ReminderReceiverTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val alarms = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val store = ReminderStore(context)
    private val now = System.currentTimeMillis()

    @Before
    fun clear() {
        // Each test starts from an empty store, so reminders, nudged values and actions from
        // another test can't show through.
        store.source.edit().clear().commit()
    }

    private fun stored(id: Int, at: Long = now, value: Double? = 82.3, unit: String? = "kg", timing: String? = null) {
        // A timing makes the record a supplements reminder, and no timing makes it a weigh-in.
        // putOpt leaves out null fields, so value = null stores a reminder with no suggested
        // weight.
        val record = JSONObject().put("id", id).put("at", at).put("kind", if (timing == null) "weigh-in" else "supplements")
            .put("title", if (timing == null) "Weigh-in" else "Morning supplements today").put("body", "Time to log")
            .put("day", "2025-03-01").put("exact", false)
            .putOpt("timing", timing).putOpt("value", value).putOpt("unit", unit)
        store.source.edit().putString("reminder:$id", record.toString()).commit()
    }

    private fun receive(action: String, id: Int) {
        context.sendBroadcast(Intent(context, ReminderReceiver::class.java).setAction(action).putExtra("id", id))
        // sendBroadcast only queues the delivery; idling the main looper runs onReceive before the
        // test looks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shown(id: Int): Notification? = shadowOf(notifications).getNotification(id)

    private fun text(id: Int) = shown(id)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    // Taps the button labelled [label], with a typed [reply] for the one that takes it.
    private fun tap(id: Int, label: String, reply: String? = null) {
        // Labels are matched by prefix, so "Save" or "Type" find buttons whose titles carry more
        // text.
        val action = shown(id)!!.actions.first { it.title.toString().startsWith(label) }
        val fill = Intent()
        if (reply != null) {
            // The typed text goes in under the "weight" key.
            RemoteInput.addResultsToIntent(action.remoteInputs, fill, Bundle().apply { putCharSequence("weight", reply) })
        }
        // The fill intent is merged into the button's PendingIntent when it is sent, and that is
        // how the typed reply reaches the receiver.
        action.actionIntent.send(context, 0, fill)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun logged() = store.loadActions().let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    @Test
    fun firedAlarmShowsTheNotificationThatOpensTheApp() {
        stored(1)
        receive("app.brioday.reminders.FIRE", 1)
        // The stored value and unit are appended to the body after a middle dot.
        assertEquals("Time to log · 82.3 kg", text(1))
        val open = shadowOf(shown(1)!!.contentIntent).savedIntent
        // Tapping the body opens the app with the reminder's kind under OPEN.
        assertEquals("weigh-in", open.getStringExtra(RemindersPlugin.OPEN))
    }

    @Test
    fun plusAndMinusNudgeByATenthAndRedraw() {
        stored(1)
        receive("app.brioday.reminders.FIRE", 1)
        tap(1, "+0.1")
        // 82.3 + 0.1 is 82.39999… before rounding to tenths.
        assertEquals("82.4", store.source.getString("value:1", null))
        assertEquals("Time to log · 82.4 kg", text(1))
        tap(1, "-0.1")
        tap(1, "-0.1")
        // 82.4 less two tenths is 82.2, again stored as text rounded to tenths.
        assertEquals("82.2", store.source.getString("value:1", null))
    }

    @Test
    fun nudgesStopAtBothEndsOfTheRange() {
        stored(1, value = 300.0)
        // At 300 a step up changes nothing, so no nudged value is stored. Further down, 20 is the
        // floor for MINUS, and one step up from 20 gives 20.1, which is accepted.
        receive("app.brioday.reminders.PLUS", 1)
        assertNull(store.source.getString("value:1", null))
        stored(2, value = 20.0)
        receive("app.brioday.reminders.MINUS", 2)
        assertNull(store.source.getString("value:2", null))
        receive("app.brioday.reminders.PLUS", 2)
        assertEquals("20.1", store.source.getString("value:2", null))
    }

    @Test
    fun saveLogsTheReadingAndConfirms() {
        stored(1)
        receive("app.brioday.reminders.FIRE", 1)
        tap(1, "Save")
        val action = logged().single()
        assertEquals("weigh-in", action.getString("kind"))
        assertEquals(82.3, action.getDouble("value"), 0.0)
        assertEquals("kg", action.getString("unit"))
        // Each logged action gets its own non-empty id, which the plugin's done call later uses to
        // drop it.
        assertTrue(action.getString("id").isNotEmpty())
        assertEquals("Logged 82.3 kg ✓", text(1))
        // Saving also removes the stored reminder.
        assertNull(store.loadReminder(1))
    }

    @Test
    fun typedReplyIsParsedLeniently() {
        for ((i, reply) in listOf("82,456 kg", "about 81.5kg today", "-3 and 90").withIndex()) {
            // With no suggested value, the typed reply is the only way to log.
            stored(i + 1, value = null)
            receive("app.brioday.reminders.FIRE", i + 1)
            tap(i + 1, "Type", reply)
        }
        // Comma decimals round to hundredths, text around the number is skipped, and "-3" reads as
        // 3, out of range: re-prompted, not logged.
        assertEquals(listOf(82.46, 81.5), logged().map { it.getDouble("value") })
        assertEquals("Couldn't use “-3 and 90”. Type your weight in kg, like 82.4.", text(3))
    }

    @Test
    fun typedReplyWithoutANumberReprompts() {
        stored(1, value = null)
        receive("app.brioday.reminders.FIRE", 1)
        tap(1, "Type", "heavy")
        assertEquals("Couldn't use “heavy”. Type your weight in kg, like 82.4.", text(1))
        assertEquals(0, logged().size)
        // The re-prompt still takes a reply.
        tap(1, "Type", "83")
        assertEquals(83.0, logged().single().getDouble("value"), 0.0)
    }

    @Test
    fun hadAllLogsTheSupplements() {
        stored(1, value = null, unit = null, timing = "morning")
        receive("app.brioday.reminders.FIRE", 1)
        tap(1, "Had them all")
        val action = logged().single()
        // Supplements are logged with kind, timing and the reminder's day, not with a value.
        assertEquals("supplements", action.getString("kind"))
        assertEquals("morning", action.getString("timing"))
        assertEquals("2025-03-01", action.getString("day"))
        assertEquals("Morning supplements ticked off ✓", text(1))
        assertNull(store.loadReminder(1))
    }

    @Test
    fun bootReArmsOnlyFutureReminders() {
        stored(1, at = now - 60_000)
        stored(2, at = now + 3_600_000)
        // A boot broadcast belongs to no reminder; -1 is an id that no stored reminder uses.
        receive(Intent.ACTION_BOOT_COMPLETED, -1)
        val armed = shadowOf(alarms).scheduledAlarms
        // The reminder a minute in the past is skipped, and only the one an hour ahead is armed.
        // Its PendingIntent carries id 2.
        assertEquals(listOf(now + 3_600_000), armed.map { it.triggerAtTime })
        assertEquals(2, shadowOf(armed.single().operation).savedIntent.getIntExtra("id", -1))
    }
}
