/*
 * Contract for storing, listing and clearing OBD history as plain strings, reactively.
 */
package com.eltatia.local

import io.reactivex.Completable
import io.reactivex.Single

interface ILocalHistoryOBDProvider {
    fun addOBDHistory(history: String): Completable
    fun getOBDHistory(): Single<List<String>>
    fun deleteAll(): Completable
}
