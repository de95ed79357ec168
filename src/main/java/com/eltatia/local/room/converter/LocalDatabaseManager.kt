/*
 * Wipes every table of the Room database through one call. Room rejects this call on the main
 * thread.
 */
package com.eltatia.local.room.converter

import com.eltatia.local.ILocalDatabaseManager
import com.eltatia.local.room.Database

import javax.inject.Inject

class LocalDatabaseManager @Inject constructor(
    private val database: Database
) : ILocalDatabaseManager {
    override fun clearAllTables() {
        database.clearAllTables()
    }
}
