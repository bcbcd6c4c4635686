/*
 * Routes each incoming broadcast to one of several handlers chosen by kind, and casts payload to
 * whatever type that branch needs, so the payload must match the kind or the cast throws. Kind 0
 * checks a share token and passes a resolved component name to the share plugin. Kind 1 forwards
 * to a BroadcastHandler. Kind 2 turns install-progress extras into an InstallState for the
 * registered listeners. Kind 3 maps power, battery and storage actions to a tracker state, and
 * kind 4 passes phone call states to the web view's plugin manager.
 */
package app.receivers

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import app.intents.IntentExtras
import app.support.ListenerRegistry
import androidx.work.Logger
import app.trackers.BatteryTracker
import app.trackers.BroadcastStateTracker
import app.trackers.ChargingTracker
import app.trackers.StorageTracker
import app.ui.BroadcastHandler
import app.updates.InstallState
import app.updates.InstallStateListener
import com.capacitorjs.plugins.share.SharePlugin
import ee.talteza.capacitor_updater.CapacitorUpdaterPlugin
import ee.talteza.capacitor_updater.InstallListener
import java.util.HashSet
import org.apache.cordova.CoreAndroid

/**
 * Receiver shared by several components; [kind] selects how [payload] handles the broadcast.
 */
class BroadcastDispatchReceiver(
    @JvmField val kind: Int,
    @JvmField val payload: Any
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                val plugin = payload as SharePlugin
                // The intent is asserted non-null, and the broadcast is acted on only when the
                // _share_nonce extra is present and equals the value SharePlugin.b returns for
                // this plugin; any broadcast without a matching token is dropped.
                val receivedToken = intent!!.getStringExtra("_share_nonce")
                if (receivedToken != null && receivedToken == SharePlugin.b(plugin)) {
                    // On API 33 and later the component name is read through IntentExtras, and on
                    // earlier versions SharePlugin.e takes it from the intent; a null result skips
                    // both follow-up calls.
                    val componentName: ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        IntentExtras.getComponentName(intent) as ComponentName?
                    } else {
                        SharePlugin.e(plugin, intent)
                    }
                    if (componentName != null) {
                        SharePlugin.c(plugin, componentName)
                        SharePlugin.d(plugin)
                    }
                }
            }
            1 -> (payload as BroadcastHandler).onBroadcast()
            2 -> {
                val service = payload as ListenerRegistry
                // A broadcast whose package.name extra differs from this app's package is only
                // logged, and no listener is notified.
                if (context!!.packageName != intent!!.getStringExtra("package.name")) {
                    service.logger.log(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intent.getStringExtra("package.name")
                    )
                } else {
                    service.logger.log("List of extras in received intent:")
                    // The intent must carry extras here, because the bundle is read through a
                    // non-null assertion.
                    for (key in intent.extras!!.keySet()) {
                        service.logger.log("Key: %s; value: %s", key, intent.extras!!.get(key))
                    }
                    service.logger.log("List of extras in received intent needed by fromUpdateIntent:")
                    fun logExtra(key: String, value: Any?) = service.logger.log("Key: %s; value: %s", key, value)
                    logExtra("install.status", intent.getIntExtra("install.status", 0))
                    logExtra("error.code", intent.getIntExtra("error.code", 0))
                    // Any missing numeric extra falls back to 0, so an intent that carries only
                    // install.status 2 yields 0 of 0 bytes and error code 0.
                    val update = InstallState(
                        intent.getIntExtra("install.status", 0),
                        intent.getLongExtra("bytes.downloaded", 0L),
                        intent.getLongExtra("total.bytes.to.download", 0L),
                        intent.getIntExtra("error.code", 0),
                        intent.getStringExtra("package.name")
                    )
                    service.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", update)
                    // Listeners are iterated from a copy taken under the service lock, so changes
                    // to service.listeners during a callback don't disturb this loop. Every
                    // listener must be an ee.talteza.capacitor_updater.InstallListener or the cast
                    // throws.
                    synchronized(service) {
                        val listenersCopy: Set<InstallStateListener> = HashSet(service.listeners)
                        for (listener in listenersCopy) {
                            CapacitorUpdaterPlugin.onInstallStateUpdated((listener as InstallListener).plugin, update)
                        }
                    }
                }
            }
            3 -> (payload as BroadcastStateTracker).apply {
                // trackerType 0 handles charger actions, 1 handles battery-level actions, and any
                // other value handles storage actions; a null intent or action, or an action not
                // listed, leaves the state unchanged.
                when (trackerType) {
                    0 -> {
                        intent?.action?.let { action ->
                            Logger.get().debug(ChargingTracker.TAG, "Received $action")
                            // The connect/disconnect actions and the charging/discharging actions
                            // set the same state, so either pair alone is enough to move it.
                            when (action) {
                                "android.intent.action.ACTION_POWER_DISCONNECTED" -> setState(false)
                                "android.os.action.DISCHARGING" -> setState(false)
                                "android.os.action.CHARGING" -> setState(true)
                                "android.intent.action.ACTION_POWER_CONNECTED" -> setState(true)
                            }
                        }
                    }
                    1 -> {
                        intent?.action?.let { action ->
                            Logger.get().debug(BatteryTracker.TAG, "Received $action")
                            when (action) {
                                Intent.ACTION_BATTERY_OKAY -> setState(true)
                                Intent.ACTION_BATTERY_LOW -> setState(false)
                            }
                        }
                    }
                    else -> {
                        intent?.action?.let { action ->
                            Logger.get().debug(StorageTracker.TAG, "Received $action")
                            when (action) {
                                Intent.ACTION_DEVICE_STORAGE_LOW -> setState(false)
                                Intent.ACTION_DEVICE_STORAGE_OK -> setState(true)
                            }
                        }
                    }
                }
            }
            4 -> {
                val plugin = payload as CoreAndroid
                // Only PHONE_STATE intents that carry a state extra are handled.
                if (intent != null &&
                    intent.action == "android.intent.action.PHONE_STATE" &&
                    intent.hasExtra("state")
                ) {
                    // Each of the three telephony states is passed on as a lowercase word under
                    // the telephone key, and any other state string is ignored.
                    when (intent.getStringExtra("state")) {
                        TelephonyManager.EXTRA_STATE_RINGING ->
                            plugin.webView.pluginManager.k("telephone", "ringing")
                        TelephonyManager.EXTRA_STATE_OFFHOOK ->
                            plugin.webView.pluginManager.k("telephone", "offhook")
                        TelephonyManager.EXTRA_STATE_IDLE ->
                            plugin.webView.pluginManager.k("telephone", "idle")
                    }
                }
            }
            else -> (payload as WebSettings).userAgentString
        }
    }
}
