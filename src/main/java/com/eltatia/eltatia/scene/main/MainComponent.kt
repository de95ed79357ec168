/*
 * Dagger component for the main scene. It takes bindings from AppComponent and providers from
 * MainModule to inject MainActivity under SceneScope.
 */
package com.eltatia.eltatia.scene.main

import com.eltatia.eltatia.AppComponent
import dagger.Component
import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(dependencies = [AppComponent::class], modules = [MainModule::class])
interface MainComponent {

    fun inject(activity: MainActivity)

}
