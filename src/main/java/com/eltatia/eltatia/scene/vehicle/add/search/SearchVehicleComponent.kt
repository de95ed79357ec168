/*
 * Dagger component for the vehicle search screen that combines AppComponent with
 * SearchVehicleModule and injects SearchVehicleActivity.
 */
package com.eltatia.eltatia.scene.vehicle.add.search

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@Component(
        dependencies = [AppComponent::class],
        modules = [SearchVehicleModule::class]
)
@SceneScope
interface SearchVehicleComponent {

    fun inject(activity: SearchVehicleActivity)
}
