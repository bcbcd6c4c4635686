/*
 * Starts the app as a Capacitor bridge activity and registers the native plugins that its web
 * layer calls.
 */
package app.workouts.preview

import android.os.Bundle
import app.workouts.preview.auth.GoogleSignInPlugin
import app.workouts.preview.health.HealthConnectPlugin
import app.workouts.preview.reminders.RemindersPlugin
import app.workouts.preview.speech.SpeechPlugin
import com.getcapacitor.BridgeActivity

/**
 * The app's start: the bridge's activity, with the four plugins the web layer calls.
 */
class MainActivity : BridgeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Plugins are registered before the bridge is made in super.onCreate.
        registerPlugin(HealthConnectPlugin::class.java)
        registerPlugin(RemindersPlugin::class.java)
        registerPlugin(SpeechPlugin::class.java)
        registerPlugin(GoogleSignInPlugin::class.java)
        // super.onCreate comes last because it builds the bridge from the plugins registered so
        // far; a plugin registered after it would be unknown.
        super.onCreate(savedInstanceState)
    }
}
