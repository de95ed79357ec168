/*
 * Supplies the vehicle screen's presenter, built from the vehicle service and analytics manager
 * taken from AppComponent.
 */
package com.eltatia.eltatia.scene.vehicle

import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class VehicleModule {

    /**
     * SceneScope makes every injection through one component share a single presenter instance.
     */
    @Provides @SceneScope
    fun presenter(
            vehicleService: IVehicleService,
            analyticsManager: IAnalyticsManager) = VehiclePresenter(vehicleService, analyticsManager)
}
