/*
 * Dagger component that layers VehiclePlateModule over AppComponent to inject VehiclePlateFragment
 * with its presenter.
 */
package com.eltatia.eltatia.scene.vehicle.add.plate

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@Component(
        dependencies = [AppComponent::class],
        modules = [VehiclePlateModule::class]
)
@SceneScope
interface VehiclePlateComponent {

    fun inject(fragment: VehiclePlateFragment)
}
