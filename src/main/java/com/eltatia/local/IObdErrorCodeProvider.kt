/*
 * Synchronously maps one OBD code string to a list of ObdErrorCode entries.
 */
package com.eltatia.local

import com.eltatia.shared.model.obd.ObdErrorCode

interface IObdErrorCodeProvider {
    fun fetchDiagnostics(obdCode: String): List<ObdErrorCode>
}
