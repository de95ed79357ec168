/*
 * Dagger component in SceneScope that combines HomeVideoModule with bindings exposed by
 * AppComponent to inject a HomeVideoFragment.
 */
package com.eltatia.eltatia.scene.main.child.home.video

import com.eltatia.eltatia.AppComponent
import dagger.Component
import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(modules = [HomeVideoModule::class], dependencies = [AppComponent::class])
interface HomeVideoComponent {

    fun inject(fragment: HomeVideoFragment)
}
