/*
 * Builds the filter widget graph for HomeFilterFragment: the adapter and a FilterPresenter given
 * the fragment feed the FilterWidget, while HomeFilterPresenter wraps HomeService. Scene scope
 * keeps one instance of each per component.
 */
package com.eltatia.eltatia.scene.main.child.home.filter

import com.eltatia.business.manager.IImageManager
import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.IProductService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.scene.filters.FilterPresenter
import com.eltatia.eltatia.scene.filters.FilterWidget
import com.eltatia.eltatia.scene.filters.adapter.FilterAdapter
import com.eltatia.eltatia.scene.main.child.home.HomeService

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class HomeFilterModule(private val fragment: HomeFilterFragment) {

    @SceneScope
    @Provides
    fun homeFilterPresenter(homeService: HomeService) = HomeFilterPresenter(homeService)

    @SceneScope
    @Provides
    fun filterWidget(adapter: FilterAdapter, presenter: FilterPresenter): FilterWidget {
        // requireContext throws if the fragment is not attached; the module is built in onCreate,
        // which Android calls after attachment.
        return FilterWidget(fragment.requireContext(), presenter, adapter)
    }

    @SceneScope
    @Provides
    fun filterWidgetPresenter(productService: IProductService,
                              analyticsManager: IAnalyticsManager,
                              stringManager: IStringManager): FilterPresenter {
        return FilterPresenter(productService, analyticsManager, stringManager, fragment)
    }

    @SceneScope
    @Provides
    fun adapter(imageManager: IImageManager): FilterAdapter {
        return FilterAdapter(imageManager)
    }
}
