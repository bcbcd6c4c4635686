/*
 * Reduces Health Connect's SDK status code to one of three strings: available, notInstalled or
 * unavailable.
 */
package availability

import android.content.Context
import androidx.health.connect.client.HealthConnectClient

/** Health Connect's state on this phone, under the names the plugin answers with. */
object HealthConnectStatus {

    /**
     * Any other code, such as SDK_UNAVAILABLE, gives "unavailable".
     */
    fun status(context: Context): String = when (HealthConnectClient.getSdkStatus(context)) {
        HealthConnectClient.SDK_AVAILABLE -> "available"
        // Not installed or too old: the Play Store page installs or updates it.
        HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED -> "notInstalled"
        else -> "unavailable"
    }
}
