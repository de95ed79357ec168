/*
 * Dagger component scoped to one scene that injects SplashActivity with bindings from AppComponent
 * and SplashModule.
 */
package com.eltatia.eltatia.scene.splash

import com.eltatia.eltatia.AppComponent
import dagger.Component
import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(dependencies = [AppComponent::class], modules = [SplashModule::class])
interface SplashComponent {

    fun inject(activity : SplashActivity)
}
