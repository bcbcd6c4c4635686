package app.workouts.preview.speech

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log

import com.getcapacitor.JSObject
import com.getcapacitor.PermissionState
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import com.getcapacitor.annotation.Permission

import recognition.SpeechRecognitionListener

// Runs the platform speech recogniser and reports what it hears to the page as
// "speech" events.
@CapacitorPlugin(
    name = "Speech",
    permissions = [Permission(strings = ["android.permission.RECORD_AUDIO"], alias = "microphone")],
)
class SpeechPlugin : Plugin() {
    /**
     * Null whenever no recogniser is open. send drops every event whose recogniser is not this
     * one.
     */
    var recognizer: SpeechRecognizer? = null

    // The session the current recogniser was started for, as numbered by the
    // page, so that callbacks from a closed one can be told apart.
    private var session = 0

    /**
     * Activity teardown closes any open recogniser; no closing event is sent from here, unlike on
     * pause.
     */
    override fun handleOnDestroy() {
        close()
    }

    // Leaving the page stops listening. The closing event belongs to the
    // session being stopped, so it is sent while its recogniser is still
    // current, and only then is the recogniser closed.
    override fun handleOnPause() {
        val instance = recognizer ?: return
        send(instance, session, "end")
        if (recognizer === instance) close()
    }

    @PluginMethod
    fun available(call: PluginCall) {
        val available = SpeechRecognizer.isRecognitionAvailable(context)
        call.resolve(JSObject().put("available", available))
    }

    @PluginMethod
    fun start(call: PluginCall) {
        // The session is captured with the call, before the start is handed to
        // the UI thread.
        val mine = call.getInt("session") ?: 0
        val language = call.getString("lang") ?: "en-AU"

        if (getPermissionState(MICROPHONE) != PermissionState.GRANTED) {
            // The permission is not requested from here; the call is rejected.
            call.reject("The microphone isn't allowed.", NOT_ALLOWED)
            return
        }

        // The recogniser has to be used from the main thread.
        activity.runOnUiThread {
            // Any earlier recogniser is cancelled and destroyed first, so at most one is open, and
            // its late callbacks fail the check in send.
            close()

            if (!SpeechRecognizer.isRecognitionAvailable(context)) {
                call.reject("This phone has no speech recognition.", UNAVAILABLE)
                return@runOnUiThread
            }

            try {
                val instance = SpeechRecognizer.createSpeechRecognizer(context)
                // Made current before listening starts, so the first events from this recogniser
                // already pass the check in send.
                recognizer = instance
                session = mine

                instance.setRecognitionListener(SpeechRecognitionListener(this, mine, instance))
                instance.startListening(phrase(language))

                call.resolve()
            } catch (error: Exception) {
                Log.w(TAG, "Couldn't start listening", error)
                // A failed start must not stay current. If creation itself threw, nothing was
                // assigned and close returns at once.
                close()
                call.reject("Couldn't start listening.", FAILED, error)
            }
        }
    }

    @PluginMethod
    fun stop(call: PluginCall) {
        val mine = call.getInt("session") ?: 0
        activity.runOnUiThread {
            // stopListening lets the recogniser finish and report what it heard, while abort
            // closes it with no further events. A stale session is ignored, but the call still
            // resolves.
            if (mine == session) recognizer?.stopListening()
            call.resolve()
        }
    }

    @PluginMethod
    fun abort(call: PluginCall) {
        val mine = call.getInt("session") ?: 0
        activity.runOnUiThread {
            if (mine == session) close()
            call.resolve()
        }
    }

    // Opens this app's page in the system settings, where a refused microphone
    // can be allowed.
    @PluginMethod
    fun openSettings(call: PluginCall) {
        try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            activity.startActivity(intent)
            call.resolve()
        } catch (error: ActivityNotFoundException) {
            call.reject("Couldn't open the app's settings.", UNAVAILABLE)
        }
    }

    fun send(instance: SpeechRecognizer, mine: Int, type: String, data: JSObject = JSObject()) {
        // Events from a recogniser which has been replaced are dropped. Checked
        // against the instance and not only the session, which the page might
        // stop and start again before the old recogniser has been heard from.
        if (recognizer !== instance) return

        // These two keys overwrite any of the same name already in data.
        data.put("session", mine).put("type", type)
        notifyListeners("speech", data)
    }

    /**
     * Cleared before cancel and destroy, so events from this recogniser are dropped even if cancel
     * throws. Errors are logged, not rethrown.
     */
    fun close() {
        val instance = recognizer ?: return
        recognizer = null

        try {
            instance.cancel()
            instance.destroy()
        } catch (error: Exception) {
            Log.w(TAG, "Couldn't close the recognizer", error)
        }
    }

    /**
     * Only the best guess is asked for, with partial results while speaking.
     */
    private fun phrase(language: String): Intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        .putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
        .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        .putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1)
        .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName)

    companion object {
        private const val TAG = "Speech"

        const val LEVEL_EVERY_MS = 50L
        const val MICROPHONE = "microphone"

        private const val EVENT = "speech"
        private const val NOT_ALLOWED = "not-allowed"
        private const val UNAVAILABLE = "unavailable"
        private const val FAILED = "failed"
    }
}
