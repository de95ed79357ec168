/*
 * Dagger graph that injects SelectorActivity from AppComponent's bindings plus SelectorModule's,
 * scoped per SceneScope.
 */
package com.eltatia.eltatia.scene.selector

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(dependencies = [AppComponent::class], modules = [SelectorModule::class])
interface SelectorComponent {
    fun inject(activity: SelectorActivity)
}
