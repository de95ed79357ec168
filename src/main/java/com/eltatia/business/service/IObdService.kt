/*
 * Turns an OBD code into error codes synchronously and keeps a suspending history of codes.
 */
package com.eltatia.business.service

import com.eltatia.shared.model.obd.ObdErrorCode

interface IObdService {
    fun fetchDiagnostics(obdCode: String): List<ObdErrorCode>
    suspend fun getObdHistory(): List<String>
    suspend fun storeObdCodeInHistory(obdCode: String)
}
