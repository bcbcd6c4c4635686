/*
 * Holds the settings needed to open a database, fixed once the object is built.
 */
package database.config

import android.content.Context

import database.DatabaseCallback

internal class DatabaseConfig(
    val context: Context,
    val name: String?,
    val callback: DatabaseCallback,
    val deleteOnOpen: Boolean,
    val inMemory: Boolean
)
