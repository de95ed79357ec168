/*
 * Scene-scoped Dagger component that fills HomeWebFragment's injected fields from HomeWebModule
 * and AppComponent's exposed objects.
 */
package com.eltatia.eltatia.scene.main.child.home.web

import com.eltatia.eltatia.AppComponent
import dagger.Component
import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(
    dependencies = [AppComponent::class],
    modules = [HomeWebModule::class]
)
interface HomeWebComponent {

    fun inject(fragment: HomeWebFragment)

}
