/*
 * Scene-scoped Dagger graph for the maintenance activity, built on the app component's bindings.
 */
package com.eltatia.eltatia.scene.maintenance

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(
    modules = [MaintenanceModule::class],
    dependencies = [AppComponent::class]
)
interface MaintenanceComponent {
    fun inject(activity: MaintenanceActivity)
}
