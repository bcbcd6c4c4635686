/*
 * Tests the Speech plugin against Robolectric's SpeechRecognizer shadow. A recognition service is
 * added to the package manager so a recogniser counts as installed. Every call goes through one
 * helper, whose handler keeps answers in order and sends anything for callback id "listener" to
 * events, as the JSON the page would see. The session number given to start tags every event, and
 * the plugin's recognizer field shows which recogniser is live. The tests check that stop, abort,
 * errors, replacement and pausing the activity each close it or keep it, and that stale sessions
 * change nothing.
 */
package app.workouts.preview.speech

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import app.workouts.preview.MainActivity
import com.getcapacitor.JSObject
import com.getcapacitor.MessageHandler
import com.getcapacitor.PluginCall
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSpeechRecognizer

// The plugin's calls and "speech" events, with Robolectric's recogniser playing the phone's.
@RunWith(RobolectricTestRunner::class)
class SpeechPluginTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private val answers = mutableListOf<JSONObject>()
    private lateinit var host: ActivityController<MainActivity>
    private lateinit var plugin: SpeechPlugin

    @Before
    fun start() {
        val service = ComponentName("com.example.voice", "com.example.voice.Recogniser")
        shadowOf(context.packageManager).addServiceIfNotPresent(service)
        // The recognition intent filter on the service is what makes it discoverable as a
        // recogniser.
        shadowOf(context.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        host = Robolectric.buildActivity(MainActivity::class.java).setup()
        plugin = host.get().bridge.getPlugin("Speech").instance as SpeechPlugin
        // The listener is registered before every test, so events from the first start onward are
        // captured.
        call(JSObject().put("eventName", "speech")) { plugin.addListener(it) }
    }

    // Runs one call and returns the latest answer: {"data": ...} or {"error": ...}; events go to
    // [events].
    private fun call(options: JSObject = JSObject(), run: (PluginCall) -> Unit): JSONObject {
        val handler = object : MessageHandler(host.get().bridge) {
            override fun sendResponseMessage(call: PluginCall, successData: JSObject?, error: JSObject?) {
                if (call.callbackId == "listener") events += successData.toString()
                else answers += JSONObject().putOpt("data", successData).putOpt("error", error).put("done", true)
            }
        }
        // Listener calls get the fixed id the handler routes on. Other calls get call-0, call-1
        // and so on from the count of answers so far.
        run(PluginCall(handler, "Speech", if (options.has("eventName")) "listener" else "call-${answers.size}", "call", options))
        shadowOf(Looper.getMainLooper()).idle()
        // Returns an empty object when nothing has been answered yet.
        return answers.lastOrNull() ?: JSONObject()
    }

    private fun session(n: Int) = JSObject().put("session", n)

    private fun listen(n: Int): SpeechRecognizer {
        // The grant comes first so start passes its permission check. start then makes a new
        // recogniser, which the shadow hands back as the latest.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertEquals(true, call(session(n).put("lang", "en-GB")) { plugin.start(it) }.getBoolean("done"))
        return ShadowSpeechRecognizer.getLatestSpeechRecognizer()
    }

    private fun heard(vararg text: String) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(*text))
    }

    @Test
    fun availableAnswersWhetherARecogniserIsInstalled() {
        assertEquals("{\"available\":true}", call { plugin.available(it) }.getJSONObject("data").toString())
    }

    @Test
    fun startWithoutThePermissionIsRejected() {
        val answer = call(session(1)) { plugin.start(it) }
        assertEquals("not-allowed", answer.getJSONObject("error").getString("code"))
        // A refused start leaves no recogniser behind.
        assertEquals(null, plugin.recognizer)
    }

    @Test
    fun microphonePermissionIsCheckedAndRequested() {
        // With no grant and no earlier answer, the microphone state is prompt.
        assertEquals("{\"microphone\":\"prompt\"}", call { plugin.checkPermissions(it) }.getJSONObject("data").toString())
        val activity = host.get()
        call { plugin.requestPermissions(it) }
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("{\"microphone\":\"granted\"}", answers.last().getJSONObject("data").toString())
    }

    @Test
    fun recogniserEventsReachThePageTaggedWithTheSession() {
        val recogniser = listen(4)
        assertEquals("en-GB", shadowOf(recogniser).lastRecognizerIntent.getStringExtra("android.speech.extra.LANGUAGE"))
        shadowOf(recogniser).triggerOnReadyForSpeech(Bundle())
        shadowOf(recogniser).triggerOnPartialResults(heard("eighty"))
        shadowOf(recogniser).triggerOnResults(heard("eighty two point four"))
        // readyForSpeech becomes start, and after the final result the plugin adds end by itself.
        assertEquals(
            listOf(
                "{\"session\":4,\"type\":\"start\"}",
                "{\"text\":\"eighty\",\"session\":4,\"type\":\"partial\"}",
                "{\"text\":\"eighty two point four\",\"session\":4,\"type\":\"result\"}",
                "{\"session\":4,\"type\":\"end\"}",
            ),
            events,
        )
        // A recogniser that finished on its own is closed.
        assertTrue(shadowOf(recogniser).isDestroyed)
        assertEquals(null, plugin.recognizer)
    }

    @Test
    fun errorReachesThePageByNameAndEndsTheSession() {
        val recogniser = listen(1)
        shadowOf(recogniser).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        // The error is sent by name and by numeric code, and it also ends the session.
        assertEquals(
            listOf("{\"error\":\"no-match\",\"code\":7,\"session\":1,\"type\":\"error\"}", "{\"session\":1,\"type\":\"end\"}"),
            events,
        )
        assertTrue(shadowOf(recogniser).isDestroyed)
    }

    @Test
    fun replacedRecognisersEventsAreDropped() {
        val first = listen(1)
        val second = listen(2)
        assertTrue(shadowOf(first).isDestroyed)
        shadowOf(first).triggerOnPartialResults(heard("old"))
        shadowOf(second).triggerOnPartialResults(heard("new"))
        // The first recogniser's late partial is dropped because it is no longer the live one;
        // only session 2's partial comes through.
        assertEquals(listOf("{\"text\":\"new\",\"session\":2,\"type\":\"partial\"}"), events)
    }

    @Test
    fun stopLetsTheRecogniserFinishAndAbortClosesItSilently() {
        val first = listen(1)
        call(session(1)) { plugin.stop(it) }
        // stop only asks the recogniser to finish, so it stays open until its results arrive.
        assertFalse(shadowOf(first).isDestroyed)
        shadowOf(first).triggerOnResults(heard("done"))
        assertEquals("{\"session\":1,\"type\":\"end\"}", events.last())
        val second = listen(2)
        call(session(2)) { plugin.abort(it) }
        assertTrue(shadowOf(second).isDestroyed)
        shadowOf(second).triggerOnResults(heard("late"))
        // The two events are session 1's result and end. The aborted session's late result adds
        // nothing, and abort sends no end of its own.
        assertEquals(2, events.size)
    }

    @Test
    fun staleStopAndAbortAreIgnoredButAnswered() {
        val recogniser = listen(2)
        assertEquals(true, call(session(1)) { plugin.stop(it) }.getBoolean("done"))
        assertEquals(true, call(session(1)) { plugin.abort(it) }.getBoolean("done"))
        assertFalse(shadowOf(recogniser).isDestroyed)
        // A stop or abort for session 1 while session 2 runs is answered done, but the live
        // recogniser is left alone.
        assertEquals(recogniser, plugin.recognizer)
    }

    @Test
    fun levelsAreSentNoCloserThanLevelEveryMs() {
        val recogniser = listen(1)
        // Each gap moves the clock forward, and the level sent equals the gap. The clock reads 0,
        // 10, 49, 50 and 100 ms, so levels 0, 1 and 50 getting through shows that 49 ms after a
        // send is too soon and 50 ms is allowed.
        for (gap in listOf(0L, 10L, 39L, 1L, 50L)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(gap))
            shadowOf(recogniser).triggerOnRmsChanged(gap.toFloat())
        }
        // Sent at 0, dropped at 10 and 49, sent at 50 and 100.
        assertEquals(listOf(0.0, 1.0, 50.0), events.map { JSONObject(it).getDouble("level") })
    }

    @Test
    fun pauseEndsAndClosesTheSession() {
        val recogniser = listen(3)
        // Pausing the activity ends the session with an end event and closes the recogniser.
        host.pause()
        assertEquals(listOf("{\"session\":3,\"type\":\"end\"}"), events)
        assertTrue(shadowOf(recogniser).isDestroyed)
    }

    @Test
    fun openSettingsOpensTheAppsPage() {
        assertEquals(true, call { plugin.openSettings(it) }.getBoolean("done"))
        val opened = shadowOf(host.get()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.action)
        // The URI names this app's package, so settings open on the app's own details page.
        assertEquals("package:app.workouts.preview", opened.data.toString())
    }
}
