/*
 * Dagger component that layers BMEModule over AppComponent and injects BMEActivity.
 */
package com.eltatia.eltatia.scene.vehicle.bme

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@Component(
        dependencies = [AppComponent::class],
        modules = [BMEModule::class]
)
@SceneScope
interface BMEComponent {

    fun inject(activity: BMEActivity)
}
