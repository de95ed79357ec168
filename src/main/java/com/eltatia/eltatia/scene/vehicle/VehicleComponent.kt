/*
 * Dagger component that builds the vehicle scene from AppComponent's exposed bindings and injects
 * VehicleFragment.
 */
package com.eltatia.eltatia.scene.vehicle

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@Component(
        dependencies = [AppComponent::class],
        modules = [VehicleModule::class]
)
@SceneScope
interface VehicleComponent {

    fun inject(fragment: VehicleFragment)
}
