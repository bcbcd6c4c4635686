package health

import app.workouts.preview.health.HealthConnectPlugin
import com.getcapacitor.JSObject
import com.getcapacitor.PluginCall

internal suspend fun HealthConnectPlugin.relayPermissionsAnswer(call: PluginCall) {
    answerPermissions(call)
}

internal suspend fun HealthConnectPlugin.resolveExportStatus(call: PluginCall) {
    // "sent" is always present; the count fields below appear only when they carry information.
    val status = HealthConnectHelper.sync(context, false)
    val result = JSObject()
    result.put("sent", status.dryRun)
    // Counts are only reported when something was sent or collected.
    if (status.dryRun || status.batchSize + status.processed + status.failed > 0) {
        result.put("days", status.batchSize)
        result.put("sleeps", status.processed)
        result.put("scans", status.failed)
    }
    status.message?.let { result.put("error", it) }
    // "steps" is left out for both null and empty extras, so callers treat its absence as empty.
    status.extras?.let { if (it.length() > 0) result.put("steps", it) }
    call.resolve(result)
}
