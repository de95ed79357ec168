/*
 * Callbacks the presenter invokes to navigate, close after adding, or show help or errors.
 */
package com.eltatia.eltatia.scene.vehicle.add.generic

import com.eltatia.eltatia.scene.base.presenter.IView

interface VehicleGenericView : IView {
    fun goToBME()
    fun quitWithAddOK()
    fun showHelpDialog()
    fun showError()
}
