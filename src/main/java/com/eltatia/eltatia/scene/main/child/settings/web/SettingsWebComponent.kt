/*
 * Scene-scoped Dagger graph for the web settings fragment, built on the app component's bindings.
 */
package com.eltatia.eltatia.scene.main.child.settings.web

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(
    modules = [SettingsWebModule::class],
    dependencies = [AppComponent::class]
)
interface SettingsWebComponent {
    fun inject(fragment: SettingsWebFragment)
}
