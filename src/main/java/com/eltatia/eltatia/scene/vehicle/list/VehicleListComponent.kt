/*
 * Dagger component for the vehicle list scene that injects VehicleListActivity from
 * VehicleListModule and the AppComponent dependency.
 */
package com.eltatia.eltatia.scene.vehicle.list

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(dependencies = [AppComponent::class], modules = [VehicleListModule::class])
interface VehicleListComponent {
	fun inject(activity: VehicleListActivity)
    }
