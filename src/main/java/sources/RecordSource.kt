package sources

import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.Record
import kotlin.reflect.KClass

/** A kind of record the sync reads: its name in the answers and its record class. */
class RecordSource(val name: String, val type: KClass<out Record>) {

    /** The permission that lets the app read it. */
    val permission: String get() = HealthPermission.getReadPermission(type)
}
