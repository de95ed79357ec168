/*
 * Provides a scoped VehicleNIPresenter whose only dependency is the preference manager from
 * AppComponent.
 */
package com.eltatia.eltatia.scene.vehicle.add.ni

import com.eltatia.shared.manager.IPrefManager

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class VehicleNIModule {

    @Provides @SceneScope
    fun presenter(
            prefManager: IPrefManager) = VehicleNIPresenter(prefManager)
}
