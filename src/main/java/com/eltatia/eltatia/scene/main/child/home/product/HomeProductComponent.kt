/*
 * Dagger component that injects HomeProductFragment using HomeProductModule's scene-scoped
 * providers and the bindings AppComponent exposes.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(dependencies = [AppComponent::class], modules = [HomeProductModule::class])
interface HomeProductComponent {
    fun inject(fragment: HomeProductFragment)
}
