/*
 * Dagger module for the OBD scene. It builds the presenter from the maintenance service, cache
 * manager and analytics manager taken from the graph. It also builds a keyboard manager bound to
 * the activity given to this module, so the component must be created with a module instance. Both
 * bindings are scene-scoped, so each component keeps one of each.
 */
package com.eltatia.eltatia.scene.obd

import android.app.Activity

import com.eltatia.business.manager.ICacheManager
import com.eltatia.business.manager.IKeyboardManager
import com.eltatia.business.manager.impl.KeyboardManager
import com.eltatia.business.service.IMaintenanceService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class ObdModule(
    private val activity: Activity
) {
    @SceneScope
    @Provides
    fun presenter(
        maintenanceService: IMaintenanceService,
        cacheManager: ICacheManager,
        analyticsManager: IAnalyticsManager
    ): ObdPresenter =
        ObdPresenter(maintenanceService, cacheManager, analyticsManager)

    /**
     * This is the only binding that needs the activity held by the module.
     */
    @SceneScope
    @Provides
    fun keyboardManager(): IKeyboardManager = KeyboardManager(activity)

}
