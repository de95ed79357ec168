/*
 * Drives the OBD code screen. History reads, adds and deletes go through the maintenance service
 * on the IO scheduler, with results handled on the main thread. Each change reloads the whole
 * list, which the view shows as results or as an empty state. An entered code is looked up through
 * the cache manager, and taps and lookup outcomes are logged to analytics. The view is reached
 * only through the nullable view, so results that arrive with no view attached are dropped.
 */
package com.eltatia.eltatia.scene.obd

import com.eltatia.business.manager.ICacheManager
import com.eltatia.business.service.IMaintenanceService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.manager.analytics.tag.LogEvent
import com.eltatia.eltatia.scene.main.child.AMainPresenter
import com.eltatia.shared.extension.rx.sub

import fr.melteren.toolkit.utils.RxUtils

class ObdPresenter(
    val maintenanceService: IMaintenanceService,
    val cacheManager: ICacheManager,
    private val analyticsManager: IAnalyticsManager
) :
    AMainPresenter<ObdView>() {
    /**
     * History is loaded as soon as the presenter is built, whether or not a view is attached yet.
     */
    init {
        getHistoryValues()
    }

    fun addHistory(value: String) {
        maintenanceService.addObdHistory(value)
            .subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
            .observeOn(RxUtils.getScheduler(RxUtils.Scheduler.MAIN_THREAD))
            .sub({
                // Runs only after the add completes: the tapped code is logged, then the list is
                // reloaded so the new entry appears.
                analyticsManager.log(
                    LogEvent.builder("obdHistoryCodeTapped")
                        .addData("obdCode", value)
                        .build()
                )
                getHistoryValues()
            })
    }

    fun getHistoryValues() {
        compositeDisposable.add(
            maintenanceService.getObdHistory()
                .subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
                .observeOn(RxUtils.getScheduler(RxUtils.Scheduler.MAIN_THREAD))
                .sub({
                    // An empty list switches the view to its no-result state; a list with one or
                    // more entries is passed on as is.
                    if (it.isEmpty()) {
                        view?.showNoResult(true)
                    } else {
                        view?.showResults(it)
                    }
                })
        )
    }

    fun deleteHistoriesValues() {
        maintenanceService.deleteObdHistory()
            .subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
            .observeOn(RxUtils.getScheduler(RxUtils.Scheduler.MAIN_THREAD))
            .sub({
                // Reloading after the delete lets an emptied history reach the no-result branch.
                getHistoryValues()
            })
    }

    fun onCodeEnter(codeListValues: String, codeValue: String) {
        // A null lookup result ends the call with no log and no view update; codeListValues is
        // passed to the cache manager unchanged.
        cacheManager.getObdParsedData(codeListValues, codeValue)?.let {
            if (it.isEmpty()) {
                analyticsManager.log(
                    LogEvent.builder("obdNoDiagnosticsFound")
                        .addData("obdCode", codeValue)
                        .build()
                )
            } else {
                analyticsManager.log(
                    LogEvent.builder("obdDiagnosticsFound")
                        .addData("obdCode", codeValue)
                        .build()
                )
            }
            // An empty list still reaches the view, together with the code as entered.
            view?.getFailureList(it, codeValue)
        }
    }

    fun resetScreen() {
        // The tap is logged before the view is asked to reset.
        analyticsManager.log(
            LogEvent.builder("obdNewSearchTapped")
                .build()
        )
        view?.resetView()
    }
}
