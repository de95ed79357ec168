/*
 * Provides the generic step's presenter from the vehicle service and analytics manager, which
 * AppComponent must expose.
 */
package com.eltatia.eltatia.scene.vehicle.add.generic

import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class VehicleGenericModule {

    /**
     * Scoped, so repeated injections within one component reuse this presenter.
     */
    @Provides @SceneScope
    fun presenter(
            vehicleService: IVehicleService,
            analyticsManager: IAnalyticsManager) = VehicleGenericPresenter(vehicleService, analyticsManager)
}
