/*
 * Dagger component in SceneScope that combines AppComponent bindings with ImagesFullScreenModule
 * and injects them into ImagesFullScreenActivity.
 */
package com.eltatia.eltatia.scene.main.child.home.product.fullscreen

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(
    dependencies = [(AppComponent::class)],
    modules = [(ImagesFullScreenModule::class)]
)
interface ImagesFullScreenComponent {

    fun inject(target: ImagesFullScreenActivity)
}
