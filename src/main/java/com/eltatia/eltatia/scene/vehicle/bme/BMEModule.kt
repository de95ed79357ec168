/*
 * Provides the BME screen's presenter, image-backed adapter and keyboard manager. Unlike the other
 * scene modules, it holds the hosting activity, which is needed only to build the keyboard
 * manager.
 */
package com.eltatia.eltatia.scene.vehicle.bme

import androidx.appcompat.app.AppCompatActivity

import com.eltatia.business.manager.IImageManager
import com.eltatia.business.manager.IKeyboardManager
import com.eltatia.business.manager.IStringManager
import com.eltatia.business.manager.impl.KeyboardManager
import com.eltatia.business.service.IVehicleSearchService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.scene.vehicle.bme.adapter.BMEAdapter

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class BMEModule(
        private val activity: AppCompatActivity
) {

    /**
     * Uses the string manager from AppComponent in addition to the search and analytics
     * dependencies.
     */
    @Provides @SceneScope
    fun presenter(
            vehicleSearchService: IVehicleSearchService,
            analyticsManager: IAnalyticsManager,
            stringManager: IStringManager) = BMEPresenter(vehicleSearchService, analyticsManager, stringManager)

    @Provides @SceneScope
    fun adapter(
            imageManager: IImageManager) = BMEAdapter(imageManager)

    /**
     * Declared as IKeyboardManager, so injection sites ask for the interface; the manager stays
     * bound to this activity for the component's lifetime.
     */
    @Provides @SceneScope
    fun keyboardManager(): IKeyboardManager = KeyboardManager(activity)
}
