/*
 * Supplies the scene-scoped bindings for the home video screen: a presenter built from services
 * and managers found in the graph, the list adapter, and a keyboard manager tied to the activity
 * passed in.
 */
package com.eltatia.eltatia.scene.main.child.home.video

import android.app.Activity
import com.eltatia.business.manager.IImageManager
import com.eltatia.business.manager.IKeyboardManager
import com.eltatia.business.manager.IStringManager
import com.eltatia.business.manager.impl.KeyboardManager
import com.eltatia.business.service.IMaintenanceService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.scene.main.child.home.video.adapter.HomeVideoAdapter
import dagger.Module
import dagger.Provides
import fr.melteren.toolkit.di.SceneScope

@Module
class HomeVideoModule(private val activity: Activity) {

    @Provides
    @SceneScope
    fun providePresenter(maintenanceService: IMaintenanceService, vehicleService: IVehicleService, analyticsManager: IAnalyticsManager, stringManager: IStringManager) =
        HomeVideoPresenter(maintenanceService, vehicleService, analyticsManager, stringManager)

    @Provides
    @SceneScope
    fun provideAdapter(imageManager: IImageManager) = HomeVideoAdapter(imageManager)

    /**
     * Built from the Activity given to the constructor, so each module instance gets a keyboard
     * manager bound to that activity.
     */
    @Provides
    @SceneScope
    fun keyboardManager(): IKeyboardManager = KeyboardManager(activity)
}
