/*
 * Keeps OBD history strings in the StoredOBD table through OBDHistoryDao. Each method returns a
 * Single or Completable that touches the database only when subscribed, on the subscriber's
 * thread, since none applies subscribeOn.
 */
package com.eltatia.local

import com.eltatia.local.dao.OBDHistoryDao
import com.eltatia.local.model.StoredOBD
import io.reactivex.Completable
import io.reactivex.Single

class LocalHistoryOBDProvider(db: Database) : ILocalHistoryOBDProvider {

    private val dao: OBDHistoryDao = db.obdHistoryDao()

    override fun getOBDHistory(): Single<List<String>> {
        return Single.create { emitter ->
            emitter.onSuccess(dao.all.map { it.value })
        }
    }

    override fun addOBDHistory(history: String): Completable {
        return Completable.create { e ->
            dao.addHistory(StoredOBD.create(history))
            e.onComplete()
        }
    }

    override fun deleteAll(): Completable {
        return Completable.create { emitter ->
            dao.deleteAll()
            emitter.onComplete()
        }
    }
}
