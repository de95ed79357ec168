/*
 * Dagger component that layers VehicleNIModule over AppComponent to inject VehicleNIFragment with
 * its presenter.
 */
package com.eltatia.eltatia.scene.vehicle.add.ni

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@Component(
        dependencies = [AppComponent::class],
        modules = [VehicleNIModule::class]
)
@SceneScope
interface VehicleNIComponent {

    fun inject(fragment: VehicleNIFragment)
}
