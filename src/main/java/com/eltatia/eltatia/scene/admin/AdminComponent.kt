/*
 * Dagger graph for the admin scene, drawing on AppComponent and filling AdminActivity's injected
 * fields.
 */
package com.eltatia.eltatia.scene.admin

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(dependencies = [AppComponent::class], modules = [AdminModule::class])
interface AdminComponent {
    fun inject(activity: AdminActivity)
}
