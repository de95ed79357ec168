/*
 * Dagger graph that injects ScanActivity from AppComponent's bindings plus ScanModule's, scoped
 * per SceneScope.
 */
package com.eltatia.eltatia.scene.scan

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(dependencies = [AppComponent::class], modules = [ScanModule::class])
interface ScanComponent {
    fun inject(activity: ScanActivity)
}
