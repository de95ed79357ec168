/*
 * Scene-scoped Dagger component that injects SettingsFragment from SettingsModule, taking the
 * shared services it needs from AppComponent.
 */
package com.eltatia.eltatia.scene.main.child.settings.list

import com.eltatia.eltatia.AppComponent
import dagger.Component
import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(
    dependencies = [AppComponent::class],
    modules = [SettingsModule::class]
)
interface SettingsComponent {

    fun inject(fragment: SettingsFragment)

}
