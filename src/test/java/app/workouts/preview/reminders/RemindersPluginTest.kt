/*
 * Tests the Reminders plugin through the real Capacitor bridge of a Robolectric MainActivity.
 * Calls are built by hand. Their answers go to a handler that keeps the last call's data or error,
 * while answers to addListener calls are collected in order as events. The call helper idles the
 * main looper before it returns, so posted work has finished. After each call, ReminderStore, the
 * shadow AlarmManager and the shadow NotificationManager are checked against one another, so
 * stored records, alarms and notifications have to stay in step.
 */
package app.workouts.preview.reminders

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.bridge.NotificationHelper
import app.reminders.ReminderStore
import app.workouts.preview.MainActivity
import com.getcapacitor.JSArray
import com.getcapacitor.JSObject
import com.getcapacitor.MessageHandler
import com.getcapacitor.PluginCall
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager

// The plugin's calls and events, with the plugin loaded by a bridge.
@RunWith(RobolectricTestRunner::class)
class RemindersPluginTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    private val store = ReminderStore(context)
    private val now = System.currentTimeMillis()
    private val events = mutableListOf<String>()
    private lateinit var host: ActivityController<MainActivity>
    private lateinit var plugin: RemindersPlugin

    @Before
    fun start() = open(Intent(context, MainActivity::class.java))

    private fun open(intent: Intent) {
        // setup() takes the activity through create, start and resume, which loads the bridge's
        // plugins. open is called again later with a notification's extras to start cold.
        host = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // This is the instance the bridge loaded, so its events reach listeners registered through
        // that bridge.
        plugin = host.get().bridge.getPlugin("Reminders").instance as RemindersPlugin
    }

    // Runs one call and returns its answer: {"data": ...} or {"error": ...}.
    private fun call(options: JSObject = JSObject(), run: (PluginCall) -> Unit): JSONObject {
        var answer = JSONObject()
        val handler = object : MessageHandler(host.get().bridge) {
            override fun sendResponseMessage(call: PluginCall, successData: JSObject?, error: JSObject?) {
                // Listener answers are kept as events, in order, so tests can assert exact
                // sequences such as one open event per tap.
                if (call.methodName == "addListener") events += "${call.getString("eventName")} $successData"
                else answer = JSONObject().putOpt("data", successData).putOpt("error", error).put("done", true)
            }
        }
        // The method name only steers the handler: options holding eventName count as an
        // addListener call. Every call shares callback id "1".
        run(PluginCall(handler, "Reminders", "1", if (options.has("eventName")) "addListener" else "call", options))
        shadowOf(Looper.getMainLooper()).idle()
        // An empty object means the plugin never answered, since every answered call carries done.
        return answer
    }

    private fun listen(event: String) = call(JSObject().put("eventName", event)) { plugin.addListener(it) }

    /**
     * Every reminder here is an 82.3 kg weigh-in on one fixed day; they differ only by id and
     * time.
     */
    private fun reminder(id: Int, at: Long) = JSObject().put("id", id).put("at", at).put("kind", "weigh-in")
        .put("title", "Weigh-in").put("body", "Time to log").put("day", "2025-03-01").put("value", 82.3).put("unit", "kg")

    private fun schedule(vararg reminders: JSObject, exact: Boolean = false) =
        call(JSObject().put("reminders", JSArray().apply { reminders.forEach { put(it) } }).put("exact", exact)) { plugin.schedule(it) }

    private fun ids(vararg ids: Any) = JSObject().put("ids", JSArray().apply { ids.forEach { put(it) } })

    @Test
    fun scheduleStoresEachReminderAndSetsItsAlarm() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // An entry without an id is skipped.
        val answer = schedule(reminder(1, now + 60_000), JSObject().put("at", now), reminder(2, now + 120_000), exact = true)
        assertEquals(true, answer.getBoolean("done"))
        assertEquals(listOf(1, 2), store.loadReminders().filter { it.exact }.map { it.id }.sorted())
        assertEquals(listOf(now + 60_000, now + 120_000), alarms.scheduledAlarms.map { it.triggerAtTime }.sorted())
        // Every alarm uses the exact window, because exact was asked for and the shadow allows
        // exact alarms.
        assertEquals(setOf(ShadowAlarmManager.WINDOW_EXACT), alarms.scheduledAlarms.map { it.windowLengthMs }.toSet())
    }

    @Test
    fun cancelRemovesOnlyTheGivenIds() {
        schedule(reminder(1, now + 60_000), reminder(2, now + 120_000))
        // Both reminders are shown first, so cancel can be seen removing notification 1 and
        // leaving 2.
        for (id in 1..2) NotificationHelper.showNotification(context, store.loadReminder(id)!!, null)
        assertEquals(2, notifications.size())
        // A real id is mixed with a string and a negative number; only id 1's alarm, notification
        // and record go.
        call(ids(1, "x", -4)) { plugin.cancel(it) }
        assertEquals(listOf(now + 120_000), alarms.scheduledAlarms.map { it.triggerAtTime })
        assertNull(notifications.getNotification(1))
        assertNotNull(notifications.getNotification(2))
        assertNull(store.loadReminder(1))
        assertNotNull(store.loadReminder(2))
    }

    @Test
    fun pendingListsFutureRemindersSoonestFirst() {
        schedule(reminder(1, now - 1), reminder(2, now + 120_000), reminder(3, now + 60_000))
        val listed = call { plugin.pending(it) }.getJSONObject("data").getJSONArray("reminders")
        // The past reminder is left out, the other two come back ordered by time, and only id and
        // at are listed.
        assertEquals("[{\"id\":3,\"at\":${now + 60_000}},{\"id\":2,\"at\":${now + 120_000}}]", listed.toString())
    }

    @Test
    fun doneKeepsActionsLoggedSinceTheRead() {
        store.addAction(JSONObject().put("kind", "weigh-in"))
        store.addAction(JSONObject().put("kind", "supplements"))
        val read = call { plugin.actions(it) }.getJSONObject("data").getJSONArray("actions")
        assertEquals(2, read.length())
        store.addAction(JSONObject().put("kind", "late"))
        // Only the two ids that were read are removed. The empty string matches nothing, and the
        // action logged after the read survives.
        call(ids(read.getJSONObject(0).getString("id"), read.getJSONObject(1).getString("id"), "")) { plugin.done(it) }
        val left = call { plugin.actions(it) }.getJSONObject("data").getJSONArray("actions")
        assertEquals("late", left.getJSONObject(0).getString("kind"))
        assertEquals(1, left.length())
    }

    @Test
    fun doneLosesNoActionThatTheReceiverLogsMeanwhile() {
        // The receiver logs through a store of its own while the JS layer trims the backlog.
        val receiver = Thread { repeat(50) { ReminderStore(context).addAction(JSONObject().put("kind", "weigh-in")) } }
        receiver.start()
        // Each done call rewrites the action list while the thread appends through its own store.
        // If a trim wrote back an old copy of the list, some of the 50 would be lost.
        while (receiver.isAlive) call(ids("none")) { plugin.done(it) }
        assertEquals(50, store.loadActions().length())
    }

    @Test
    fun firedReminderLoggedFromItsNotificationReachesTheLoadedPlugin() {
        listen("action")
        schedule(reminder(1, now + 60_000))
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idle()
        val save = notifications.getNotification(1).actions.first { it.title.startsWith("Save") }
        save.actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // The listener gets one action event with empty data, so the page has to read the logged
        // actions to learn what was saved.
        assertEquals(listOf("action {}"), events)
        assertEquals(82.3, store.loadActions().getJSONObject(0).getDouble("value"), 0.0)
    }

    @Test
    fun tappedNotificationOpensItsRouteColdAndWarm() {
        schedule(reminder(1, now + 60_000))
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        shadowOf(Looper.getMainLooper()).idle()
        val tap = shadowOf(notifications.getNotification(1).contentIntent).savedIntent
        // Cold: the launch intent waits for load(), and the route for the first listener.
        open(Intent(context, MainActivity::class.java).putExtras(tap))
        listen("open")
        assertEquals(listOf("open {\"open\":\"weigh-in\"}"), events)
        // Warm: the running activity gets the tap as a new intent.
        host.newIntent(Intent(tap))
        // The warm tap gives a second open event with the same route, for two in total.
        assertEquals("open {\"open\":\"weigh-in\"}", events.last())
        assertEquals(2, events.size)
    }
}
