/*
 * Handles the maintenance back press by asking the attached view, if any, to quit.
 */
package com.eltatia.eltatia.scene.maintenance

import com.eltatia.eltatia.scene.base.presenter.APresenter
import javax.inject.Inject

/**
 * Presenter of the [MaintenanceActivity].
 */
class MaintenancePresenter @Inject constructor(): APresenter<MaintenanceView>() {

    fun onBackPressed() {
        view?.quit()
    }
}
