/*
 * Dagger bindings for the filter selector scene: one presenter built with the analytics manager,
 * and two distinct FilterSelectorAdapter instances, told apart by name qualifiers and both using
 * the image manager.
 */
package com.eltatia.eltatia.scene.selector.child

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.scene.selector.child.adapter.FilterSelectorAdapter
import dagger.Module
import dagger.Provides
import fr.melteren.toolkit.di.SceneScope
import javax.inject.Named

@Module
class FilterSelectorModule {

    /**
     * Qualifier names the fragment uses to request the top list adapter and the main list adapter.
     */
    companion object {
        const val ADAPTER_TOP_FILTER = "topFilter"
        const val ADAPTER_FILTER = "filter"
    }

    @SceneScope
    @Provides
    fun presenter(analyticsManager: IAnalyticsManager): FilterSelectorPresenter = FilterSelectorPresenter(analyticsManager)

    @SceneScope
    @Provides
    @Named(ADAPTER_TOP_FILTER)
    fun filterAdapter(imageManager: IImageManager): FilterSelectorAdapter = FilterSelectorAdapter(imageManager)

    @SceneScope
    @Provides
    @Named(ADAPTER_FILTER)
    fun topFilterAdapter(imageManager: IImageManager): FilterSelectorAdapter = FilterSelectorAdapter(imageManager)

}
