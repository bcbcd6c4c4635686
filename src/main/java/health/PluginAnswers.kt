/*
 * Answers plugin calls: a permissions result is handed to answerPermissions, and an export status
 * call runs a sync and resolves its outcome as a JSObject.
 */
package health

import app.workouts.preview.health.HealthConnectPlugin
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall

internal suspend fun HealthConnectPlugin.relayPermissionsAnswer(call: PluginCall) {
    answerPermissions(call)
}

internal suspend fun HealthConnectPlugin.resolveExportStatus(call: PluginCall) {
    val status = HealthConnectHelper.sync(context, false)
    val result = JSObject()
    result.put("sent", status.sent)
    // Counts are only reported when something was sent or collected.
    if (status.sent || status.days + status.sleeps + status.scans > 0) {
        result.put("days", status.days)
        result.put("sleeps", status.sleeps)
        result.put("scans", status.scans)
    }
    status.error?.let { result.put("error", it) }
    // Steps are included only when the array is non-empty.
    status.dailySteps?.let { if (it.length() > 0) result.put("steps", it) }
    call.resolve(result)
}
