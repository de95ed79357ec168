/*
 * Dagger component for the add-vehicle screen that layers AddVehicleModule over AppComponent and
 * injects AddVehicleActivity.
 */
package com.eltatia.eltatia.scene.vehicle.add

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@Component(
        dependencies = [AppComponent::class],
        modules = [AddVehicleModule::class]
)
@SceneScope
interface AddVehicleComponent {

    fun inject(activity: AddVehicleActivity)
}
