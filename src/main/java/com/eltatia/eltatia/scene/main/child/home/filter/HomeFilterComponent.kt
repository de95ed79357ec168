/*
 * Dagger component that injects HomeFilterFragment with scene-scoped objects from HomeFilterModule
 * plus bindings exposed by AppComponent.
 */
package com.eltatia.eltatia.scene.main.child.home.filter

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(dependencies = [AppComponent::class], modules = [HomeFilterModule::class])
interface HomeFilterComponent {
    fun inject(fragment: HomeFilterFragment)
}
