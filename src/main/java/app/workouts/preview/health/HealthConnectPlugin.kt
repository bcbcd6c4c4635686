/*
 * Connects the web page to Health Connect: it reports availability, stores a health key and site
 * address, asks for and reports read permissions, opens the Play Store or system screens and
 * starts a sync. The key and the lastSyncAt and lastError values are read from the
 * "health_connect" shared preferences by load and status and wiped by disconnect.
 * requestPermissions starts the system dialog, and the dialog result returns through
 * permissionsResult, which replies with the same shape that permissions uses. Work that suspends
 * runs in a Default-dispatcher scope that handleOnDestroy cancels.
 */
package app.workouts.preview.health

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.work.WorkManager
import availability.HealthConnectStatus
import com.getcapacitor.JSArray
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.ActivityCallback
import com.getcapacitor.annotation.CapacitorPlugin
import health.HealthConnectHelper
import health.resolveExportStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import scheduling.SyncJobs

/**
 * Bridge to Health Connect: connecting a health key, asking for read permissions and
 * sending samples to the site, now or from the background job.
 */
@CapacitorPlugin(name = "HealthConnect")
class HealthConnectPlugin : Plugin() {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun handleOnDestroy() {
        scope.cancel()
    }

    /** Schedules the background job again when a key is already saved. */
    override fun load() {
        // Every Health Connect path in this class is gated on Android 8.0 (O) or newer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val prefs = context.applicationContext
            .getSharedPreferences("health_connect", Context.MODE_PRIVATE)
        // Reschedules only while a key is stored, that is, after connect and before disconnect.
        if (prefs.getString("key", null) == null) return
        try {
            // A scheduling failure is only logged, so plugin loading still completes.
            SyncJobs.schedule(context, false)
        } catch (e: Exception) {
            Log.w(TAG, "Couldn't schedule the job", e)
        }
    }

    @PluginMethod
    fun availability(call: PluginCall) {
        call.resolve(JSObject().put("status", HealthConnectStatus.status(context)))
    }

    /** Saves the health key and the site's address, then starts sending. */
    @PluginMethod
    fun connect(call: PluginCall) {
        val key = call.getString("key")?.trim().orEmpty()
        val apiBase = call.getString("apiBase")?.trim()?.trimEnd('/').orEmpty()
        if (key.isEmpty()) {
            call.reject("A health key is needed.", "INVALID")
            return
        }
        // Only the scheme is checked; the rest of the address is not validated.
        if (!apiBase.startsWith("https://") && !apiBase.startsWith("http://")) {
            call.reject(
                "apiBase must be the site's address, like https://site.example.",
                "INVALID",
            )
            return
        }
        // Input is checked first, so bad input is reported as INVALID even on older phones.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            call.reject("Health Connect isn't available on this phone.", "UNAVAILABLE")
            return
        }
        try {
            HealthConnectHelper.connect(context, key, apiBase)
            call.resolve()
        } catch (e: Exception) {
            Log.w(TAG, "Couldn't connect", e)
            call.reject("Couldn't start sending.", "FAILED", e)
        }
    }

    /** Cancels the background job and forgets the saved key and sync state. */
    @PluginMethod
    fun disconnect(call: PluginCall) {
        try {
            // A failure to cancel is only logged; the preferences are still cleared and the call
            // always resolves.
            WorkManager.getInstance(context.applicationContext).cancelUniqueWork("health-connect-sync")
        } catch (e: Exception) {
            Log.w(TAG, "Couldn't cancel the job", e)
        }
        // clear() wipes the whole file, including lastSyncAt and lastError, so status then reports
        // not connected with null values.
        context.applicationContext
            .getSharedPreferences("health_connect", Context.MODE_PRIVATE)
            .edit().clear().apply()
        call.resolve()
    }

    /**
     * Opens the Play Store page when Health Connect isn't installed, or its permission
     * screens when it is; the first intent that starts wins.
     */
    @PluginMethod
    fun openSettings(call: PluginCall) {
        // The intents form an ordered fallback list.
        val intents = ArrayList<Intent>()
        // Any other status leaves the list empty, so the call goes straight to the reject below.
        when (HealthConnectStatus.status(context)) {
            "notInstalled" -> {
                // Targets the Play Store app through setPackage; the web page that follows is the
                // fallback when that app can't be opened.
                intents += Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "market://details?id=$PROVIDER&url=healthconnect%3A%2F%2Fonboarding"
                    )
                ).setPackage("com.android.vending")
                intents += Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$PROVIDER")
                )
            }
            "available" -> {
                // On Android 14 and newer, this opens the permission page for this app's package,
                // with general Health Connect settings as the fallback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intents += Intent("android.health.connect.action.MANAGE_HEALTH_PERMISSIONS")
                        .putExtra(Intent.EXTRA_PACKAGE_NAME, context.packageName)
                }
                intents += Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS)
            }
            else -> {}
        }
        // ActivityNotFoundException and SecurityException move on to the next intent; the first
        // intent that starts resolves the call and returns.
        for (intent in intents) {
            try {
                activity.startActivity(intent)
                call.resolve()
                return
            } catch (e: ActivityNotFoundException) {
            } catch (e: SecurityException) {
            }
        }
        call.reject("Couldn't open Health Connect.", "UNAVAILABLE")
    }

    /** Answers [call] with the permissions Health Connect has actually granted. */
    suspend fun answerPermissions(call: PluginCall) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
            val client = HealthConnectHelper.client(context)
            val granted = client.permissionController.getGrantedPermissions()
            // The background flag is whether the background-read permission string appears in the
            // granted set.
            call.resolve(
                permissionsAnswer(
                    HealthConnectHelper.permissionNames(granted),
                    "android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND" in granted,
                )
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope is not reported as UNAVAILABLE.
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "Couldn't read permissions", e)
            call.reject(
                "Couldn't ask Health Connect.",
                "UNAVAILABLE",
                e,
            )
        }
    }

    /**
     * Builds { granted: [names], background: flag }, the shape every permission answer uses.
     */
    private fun permissionsAnswer(granted: List<String>, background: Boolean): JSObject {
        val list = JSArray()
        for (name in granted) list.put(name)
        return JSObject()
            .put("granted", list)
            .put("background", background)
    }

    /** Result of the permission dialog opened by [requestPermissions]; releases the saved call. */
    @ActivityCallback
    private fun permissionsResult(call: PluginCall?, result: ActivityResult) {
        // With no saved call there is nothing to answer.
        if (call == null) return
        // The call saved for the activity result is released here, since the launched block below
        // answers it.
        bridge.releaseCall(call.callbackId)
        // The dialog's ActivityResult is not read; the reply comes from querying what Health
        // Connect has granted after the dialog closes.
        scope.launch { answerPermissions(call) }
    }

    @PluginMethod
    override fun requestPermissions(call: PluginCall) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (HealthConnectStatus.status(context) == "available") {
                // getBoolean returns a nullable value; comparing with true turns null into false.
                val period = call.getBoolean("period", false) == true
                scope.launch {
                    try {
                        val dialog = PermissionController.createRequestPermissionResultContract()
                            .createIntent(context, HealthConnectHelper.requestedPermissions(period))
                        // "permissionsResult" must match the name of the @ActivityCallback method.
                        startActivityForResult(call, dialog, "permissionsResult")
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        Log.w(TAG, "The system permission screen isn't here", e)
                        call.reject("Health Connect isn't available on this phone.", "UNAVAILABLE")
                    }
                }
                // Returning here keeps the rejection below from also running.
                return
            }
        }
        // Reached below Android 8.0 or whenever the status is anything other than "available".
        call.reject("Health Connect isn't available on this phone.", "UNAVAILABLE")
    }

    /** Reports the granted permissions without asking for any. */
    @PluginMethod
    fun permissions(call: PluginCall) {
        // Short-circuit evaluation means the status is checked only on Android 8.0 or newer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
            HealthConnectStatus.status(context) != "available"
        ) {
            // Resolves with no permissions instead of rejecting, so JS gets the same shape on
            // every phone.
            call.resolve(permissionsAnswer(emptyList(), false))
        } else {
            scope.launch { answerPermissions(call) }
        }
    }

    @PluginMethod
    fun status(call: PluginCall) {
        val prefs = context.applicationContext
            .getSharedPreferences("health_connect", Context.MODE_PRIVATE)
        // JSONObject.NULL makes missing values arrive as null in JS rather than as absent keys.
        call.resolve(
            JSObject()
                .put("connected", prefs.getString("key", null) != null)
                .put(
                    "lastSyncAt",
                    prefs.getString("lastSyncAt", null) ?: JSONObject.NULL
                )
                .put(
                    "lastError",
                    prefs.getString("lastError", null) ?: JSONObject.NULL
                )
        )
    }

    /** Reads and sends the samples right away. */
    @PluginMethod
    fun syncNow(call: PluginCall) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Resolves with sent false and an error message rather than rejecting.
            call.resolve(JSObject().put("sent", false).put("error", "Health Connect isn't available on this phone."))
            return
        }
        // resolveExportStatus receives the call and answers it itself.
        scope.launch { resolveExportStatus(call) }
    }

    /**
     * PROVIDER is used in both Play Store links; TAG tags every warning logged here.
     */
    private companion object {
        /** Health Connect's package on Google Play. */
        const val PROVIDER = "com.google.android.apps.healthdata"
        const val TAG = "HealthConnect"
    }
}
