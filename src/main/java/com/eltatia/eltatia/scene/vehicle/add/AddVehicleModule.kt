/*
 * Provides the add-vehicle screen's presenter and tab adapter, both scoped so that one component
 * hands out a single instance of each.
 */
package com.eltatia.eltatia.scene.vehicle.add

import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.scene.vehicle.add.adapter.AddVehicleTabAdapter
import com.eltatia.shared.manager.IPrefManager

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class AddVehicleModule {

    /**
     * AppComponent is the only component dependency, so it must expose the culture, vehicle and
     * preference bindings.
     */
    @Provides @SceneScope
    fun presenter(
            cultureService: ICultureService,
            vehicleService: IVehicleService,
            prefManager: IPrefManager) = AddVehiclePresenter(cultureService, vehicleService, prefManager)

    /**
     * Needs no dependencies, so Dagger can build it directly.
     */
    @Provides @SceneScope
    fun adapter() = AddVehicleTabAdapter()
}
