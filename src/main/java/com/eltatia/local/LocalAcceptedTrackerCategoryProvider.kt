/*
 * Stores accepted tracker category ids by wrapping TrackerCategoryDao calls in RxJava types that
 * run the query only when subscribed. The two read methods move their work onto the IO scheduler.
 * The writes run on whichever thread subscribes.
 */
package com.eltatia.local

import com.eltatia.local.dao.TrackerCategoryDao
import com.eltatia.local.model.AcceptedTrackerCategory
import fr.melteren.toolkit.utils.RxUtils
import io.reactivex.Completable
import io.reactivex.Single

class LocalAcceptedTrackerCategoryProvider(db: Database) : ILocalAcceptedTrackerCategoryProvider {


    private val dao: TrackerCategoryDao = db.trackerCategoryDao()

    override fun addAcceptedTrackerCategory(trackerCategoryId: String): Completable {
        // The DAO call runs inside create, so nothing is written until subscription; if it throws,
        // Completable.create reports the error to the subscriber instead of completing.
        return Completable.create { e ->
            dao.addTracker(AcceptedTrackerCategory.create(trackerCategoryId))
            e.onComplete()
        }
    }

    override fun addAcceptedTrackerCategories(trackerCategoryIds: List<String>): Completable {
        return Completable.create { e ->
            dao.addTrackers(trackerCategoryIds.map { trackerCategoryId-> AcceptedTrackerCategory.create(trackerCategoryId) })
            e.onComplete()
        }
    }

    override fun deleteAcceptedTrackerCategory(trackerCategoryId: String): Completable {
        return Completable.create { e ->
            dao.delete(AcceptedTrackerCategory.create(trackerCategoryId))
            e.onComplete()
        }
    }

    override fun deleteAll(): Completable {
        return Completable.create { e ->
            dao.deleteAll()
            e.onComplete()
        }
    }

    override fun getAcceptedTrackerCategory(trackerCategoryId: String): Single<RxUtils.Optional<AcceptedTrackerCategory>> {
        return Single.create<RxUtils.Optional<AcceptedTrackerCategory>> { e ->
            val value = dao.get(trackerCategoryId)
            // A missing row is emitted as an empty Optional rather than an error, since a Single
            // cannot emit null.
            value?.let {
                e.onSuccess(RxUtils.Optional(it))
            } ?: run {
                e.onSuccess(RxUtils.Optional(null))
            }
        }.subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))

    }

    override fun getAllAcceptedTrackerCategories(): Single<List<String>> {
        return Single.create<List<String>> { e ->
            val values = dao.getAll().map { it.trackerCategoryId }
            e.onSuccess(values);
        }.subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))

    }


}
