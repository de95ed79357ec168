/*
 * Screen contract driven by ObdPresenter, covering diagnostics, failure, reset, history or
 * empty-history display, and loading and error toggles.
 */
package com.eltatia.eltatia.scene.main.child.settings.obd

import com.eltatia.eltatia.scene.main.child.IMainView
import com.eltatia.shared.model.obd.ObdErrorCode

interface ObdView : IMainView {
    fun showObdDataList(obdData: List<ObdErrorCode>)
    fun onFailure()
    fun resetView()
    fun showLoading(show: Boolean)
    fun showNoResult(show: Boolean)
    fun showError(show: Boolean)
    fun showResults(result: List<String>)
}
