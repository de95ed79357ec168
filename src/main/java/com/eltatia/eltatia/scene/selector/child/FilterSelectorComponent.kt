/*
 * Dagger component that injects FilterSelectorFragment from FilterSelectorModule bindings, scoped
 * per scene and depending on AppComponent.
 */
package com.eltatia.eltatia.scene.selector.child

import com.eltatia.eltatia.AppComponent
import dagger.Component
import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(
    modules = [FilterSelectorModule::class], dependencies = [AppComponent::class]
)
interface FilterSelectorComponent {
    fun inject(fragment: FilterSelectorFragment)
}
