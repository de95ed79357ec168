/*
 * Dagger component for the generic add-vehicle step: it combines AppComponent with
 * VehicleGenericModule and injects VehicleGenericFragment.
 */
package com.eltatia.eltatia.scene.vehicle.add.generic

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@Component(
        dependencies = [AppComponent::class],
        modules = [VehicleGenericModule::class]
)
@SceneScope
interface VehicleGenericComponent {

    fun inject(fragment: VehicleGenericFragment)
}
