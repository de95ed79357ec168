/*
 * Dagger component that injects HomeListingFragment with scene-scoped objects from
 * HomeListingModule and bindings exposed through AppComponent.
 */
package com.eltatia.eltatia.scene.main.child.home.listing

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(dependencies = [AppComponent::class], modules = [HomeListingModule::class])
interface HomeListingComponent {
    fun inject(fragment: HomeListingFragment)
}
