/*
 * Scene-scoped Dagger component that joins AppComponent dependencies with FilterModule bindings to
 * inject a FilterActivity.
 */
package com.eltatia.eltatia.scene.filters

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        FilterModule::class
    ]
)
interface FilterComponent {

    fun inject(fragment: FilterActivity)
}
