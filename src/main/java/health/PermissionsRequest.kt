/*
 * Builds a Health Connect permission-request intent and launches it on the main thread. The
 * permission set is checked first, and any non-cancellation failure rejects the call with code
 * UNAVAILABLE.
 */
package health

import android.util.Log
import androidx.health.connect.client.PermissionController
import app.workouts.preview.health.HealthConnectPlugin
import com.getcapacitor.PluginCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal suspend fun HealthConnectPlugin.requestHealthPermissions(call: PluginCall, strict: Boolean) {
    try {
        val requested = HealthConnectHelper.filterPermissions(
            HealthConnectHelper.grantedPermissions(context),
            strict,
        )
        val contract = PermissionController.createRequestPermissionResultContract("com.google.android.apps.healthdata")
        // Any entry without the health permission prefix fails here with IllegalArgumentException,
        // which the catch below turns into a rejection.
        require(requested.all { it.startsWith("android.permission.health.") }) {
            "Unsupported health connect permission"
        }
        // An empty set passes the prefix check, because all() is true on an empty set, so this
        // check is what rejects it.
        require(requested.isNotEmpty()) { "At least one permission is required!" }
        val intent = contract.createIntent(context, requested)
        withContext(Dispatchers.Main) {
            relayPermissionsIntent(call, intent)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("HealthConnect", "Couldn't ask for permissions", e)
        call.reject("Couldn't open Health Connect.", "UNAVAILABLE", e)
    }
}
