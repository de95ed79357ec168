/*
 * Suspend calls that record an OBD code string and return stored codes.
 */
package com.eltatia.local

interface IObdHistoryProvider {
    suspend fun getObdHistory(): List<String>
    suspend fun createHistory(code: String)
}
