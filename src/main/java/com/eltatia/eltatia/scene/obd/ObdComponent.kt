/*
 * Scene-scoped Dagger graph injecting the OBD activity, using app component bindings.
 */
package com.eltatia.eltatia.scene.obd

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(
    modules = [ObdModule::class],
    dependencies = [AppComponent::class]
)
interface ObdComponent {
    fun inject(activity: ObdActivity)
}
