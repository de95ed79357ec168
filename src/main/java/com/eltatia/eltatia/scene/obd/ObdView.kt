/*
 * Contract the OBD presenter drives: the history list, diagnostics for a code, reset, and flags
 * for the loading, error and empty states.
 */
package com.eltatia.eltatia.scene.obd

import com.eltatia.eltatia.scene.main.child.IMainView
import com.eltatia.shared.model.obd.CodesList

interface ObdView : IMainView {
    fun showResults(result: List<String>)
    fun getFailureList(obdData: List<CodesList>, codeValue: String)
    fun resetView()
    fun showLoading(show: Boolean)
    fun showError(show: Boolean)
    fun showNoResult(show: Boolean)
}
