/*
 * Provides the search screen's presenter and result adapter, each scoped so one component yields a
 * single instance of each.
 */
package com.eltatia.eltatia.scene.vehicle.add.search

import com.eltatia.business.service.IVehicleSearchService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.scene.vehicle.add.search.adapter.SearchVehicleAdapter

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class SearchVehicleModule {

    /**
     * Needs both the search service and the vehicle service, plus analytics, all of which must be
     * exposed by AppComponent.
     */
    @Provides @SceneScope
    fun presenter(
            vehicleSearchService: IVehicleSearchService,
            vehicleService: IVehicleService,
            analyticsManager: IAnalyticsManager) = SearchVehiclePresenter(vehicleSearchService, vehicleService, analyticsManager)

    /**
     * Has no dependencies, so Dagger builds the adapter directly.
     */
    @Provides @SceneScope
    fun adapter() = SearchVehicleAdapter()
}
