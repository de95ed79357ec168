/*
 * Implements the OBD service by passing each call straight to one of two injected providers:
 * history reads and writes go to the history provider, and code lookups go to the error-code
 * provider.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.IObdService
import com.eltatia.local.IObdErrorCodeProvider
import com.eltatia.local.IObdHistoryProvider
import com.eltatia.shared.model.obd.ObdErrorCode
import javax.inject.Inject

class ObdService @Inject constructor(
    private val obdHistoryProvider: IObdHistoryProvider,
    private val obdErrorCodeProvider: IObdErrorCodeProvider
) : IObdService {
    override suspend fun getObdHistory(): List<String> = obdHistoryProvider.getObdHistory()

    override suspend fun storeObdCodeInHistory(obdCode: String) {
        obdHistoryProvider.createHistory(obdCode)
    }

    /**
     * Delegates straight to the error-code provider.
     */
    override fun fetchDiagnostics(obdCode: String): List<ObdErrorCode> = obdErrorCodeProvider.fetchDiagnostics(obdCode)

}
