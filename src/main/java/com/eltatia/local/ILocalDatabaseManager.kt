/*
 * Declares one plain, non-suspend call that clears the local database tables.
 */
package com.eltatia.local

interface ILocalDatabaseManager {
    fun clearAllTables()
}
