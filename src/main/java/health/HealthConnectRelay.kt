/*
 * Sends an authenticated JSON POST to the server's health import endpoint and returns a shortened
 * response body with its status code, and hands a permissions intent to the plugin's
 * activity-result launcher. The upload opens one connection per call and always releases it,
 * whether the request succeeds or throws.
 */
package health

import android.content.Intent
import app.workouts.preview.health.HealthConnectPlugin
import com.getcapacitor.PluginCall
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URI

/**
 * Timeouts in milliseconds: 20 seconds to connect and 60 seconds to wait for response data.
 */
private const val CONNECT_MS = 20_000
private const val READ_MS = 60_000

/** Posts JSON to the server import endpoint and returns the response body (at most 2000 chars) with its status. */
internal fun uploadImport(baseUrl: String, bearerToken: String, body: JSONObject): ImportResponse {
    val endpoint = "${baseUrl}/api/health/import"
    val conn = URI.create(endpoint).toURL().openConnection() as HttpURLConnection
    try {
        conn.requestMethod = "POST"
        conn.connectTimeout = CONNECT_MS
        conn.readTimeout = READ_MS
        conn.doOutput = true
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        conn.setRequestProperty("Accept", "application/json")
        conn.setRequestProperty("Authorization", "Bearer $bearerToken")
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        // The encoded byte length is declared up front, so the body is streamed with a fixed
        // Content-Length.
        conn.setFixedLengthStreamingMode(bytes.size)
        conn.outputStream.use { it.write(bytes) }
        val code = conn.responseCode
        // Non-2xx responses are read from the error stream. It may be null, which yields an empty
        // body.
        val stream = if (code in 200..299) conn.inputStream else conn.errorStream
        val raw = stream?.let {
            BufferedReader(InputStreamReader(it, Charsets.UTF_8)).use { r -> r.readText() }
        }.orEmpty()
        return ImportResponse(raw.take(2000), code)
    } finally {
        // Disconnect sits in finally, so the connection is released even if writing, reading or
        // the status request throws.
        conn.disconnect()
    }
}

internal fun HealthConnectPlugin.relayPermissionsIntent(
    call: PluginCall,
    intent: Intent,
) {
    // Capacitor routes the activity's result to the plugin callback named "permissionsResult".
    startActivityForResult(call, intent, "permissionsResult")
}
