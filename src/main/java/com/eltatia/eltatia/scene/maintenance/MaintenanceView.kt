/*
 * Contract the maintenance screen implements so its presenter can close it.
 */
package com.eltatia.eltatia.scene.maintenance

import com.eltatia.eltatia.scene.base.presenter.IView

interface MaintenanceView: IView {

    fun quit()
}
