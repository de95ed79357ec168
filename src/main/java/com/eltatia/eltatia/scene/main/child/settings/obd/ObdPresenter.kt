/*
 * Drives the OBD code lookup screen. An entered code is looked up for diagnostics, and the result
 * or a failure goes to the attached view; only codes with results are added to a stored history.
 * The history is loaded when the view attaches and reloaded after each store. History reads and
 * writes run on the IO dispatcher inside launched coroutines, and the view is updated once each
 * call returns.
 */
package com.eltatia.eltatia.scene.main.child.settings.obd

import com.eltatia.business.service.IObdService
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.obdDiagnosticsFound
import com.eltatia.eltatia.manager.analytics.extension.obdHistoryCodeTapped
import com.eltatia.eltatia.manager.analytics.extension.obdNewSearchTapped
import com.eltatia.eltatia.manager.analytics.extension.obdNoDiagnosticsFound
import com.eltatia.eltatia.scene.main.child.AMainPresenter

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ObdPresenter @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val obdService: IObdService
) : AMainPresenter<ObdView>() {

    override fun onAttached() {
        super.onAttached()
        getHistoryValues()
    }

    /**
     * The store completes before the reload, so the refreshed list already contains the new code.
     */
    private fun addHistory(value: String) {
        launch {
            withContext(Dispatchers.IO) {
                obdService.storeObdCodeInHistory(value)
            }
            analyticsManager.obdHistoryCodeTapped(value)
            getHistoryValues()
        }
    }

    private fun getHistoryValues() {
        launch {
            val history = withContext(Dispatchers.IO) {
                obdService.getObdHistory()
            }
            // The view is null-checked only after the IO read, because it may have detached while
            // the read ran.
            view?.run {
                if (history.isEmpty()) {
                    showNoResult(true)
                } else {
                    showResults(history)
                }
            }
        }

    }

    fun onCodeEnter(codeValue: String) {
        val list = obdService.fetchDiagnostics(codeValue)
        // When no diagnostics are found, the presenter logs a miss and reports failure, and the
        // code never reaches the history.
        if (list.isEmpty()) {
            analyticsManager.obdNoDiagnosticsFound(codeValue)
            view?.onFailure()
        } else {
            analyticsManager.obdDiagnosticsFound(codeValue)
            view?.showObdDataList(list)
            addHistory(codeValue)
        }
    }

    fun resetScreen() {
        analyticsManager.obdNewSearchTapped()
        view?.resetView()
    }

}
