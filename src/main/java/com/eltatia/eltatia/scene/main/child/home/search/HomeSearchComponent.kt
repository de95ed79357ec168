/*
 * Dagger component for the home search scene, combining HomeSearchModule with AppComponent
 * bindings to inject the search fragment.
 */
package com.eltatia.eltatia.scene.main.child.home.search

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(modules = [HomeSearchModule::class], dependencies = [AppComponent::class])
interface HomeSearchComponent {
    fun inject(fragment: HomeSearchFragment)
}
