/*
 * Keeps OBD code strings in the database. Each code is wrapped in StoredOBD on write, and only the
 * string values are returned on read.
 */
package com.eltatia.local.room

import com.eltatia.local.IObdHistoryProvider
import com.eltatia.local.model.StoredOBD
import com.eltatia.local.room.dao.OBDHistoryDao
import javax.inject.Inject

class ObdHistoryProvider @Inject constructor(db: Database) : IObdHistoryProvider {
    private val dao: OBDHistoryDao = db.obdHistoryDao()

    override suspend fun getObdHistory(): List<String> = dao.getAll().map { it.value }

    override suspend fun createHistory(code: String) = dao.addHistory(StoredOBD.create(code))
}
