/*
 * Dagger graph for the culture scene; AppComponent must expose every dependency that
 * CultureModule's providers request.
 */
package com.eltatia.eltatia.scene.culture

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(dependencies = [AppComponent::class], modules = [CultureModule::class])
interface CultureComponent {
    fun inject(activity: CultureActivity)
}
