/*
 * Builds the filter scene's adapter, presenter and widget, each at SceneScope. The constructor's
 * activity is used twice: it is the widget's context and the presenter's last argument. Dagger
 * resolves the presenter and adapter first, then passes them into the widget.
 */
package com.eltatia.eltatia.scene.filters

import com.eltatia.business.manager.IImageManager
import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.IProductService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.scene.filters.adapter.FilterAdapter

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class FilterModule(
    private val filterActivity: FilterActivity
) {

    /**
     * With the shared scope, this widget receives the same presenter and adapter instances that
     * other requests in this component get.
     */
    @SceneScope
    @Provides
    fun filterWidget(presenter: FilterPresenter, adapter: FilterAdapter): FilterWidget =
        FilterWidget(filterActivity, presenter, adapter)

    @SceneScope
    @Provides
    fun providePresenter(
        productService: IProductService,
        analyticsManager: IAnalyticsManager,
        stringManager: IStringManager
    ): FilterPresenter = FilterPresenter(
        productService,
        analyticsManager,
        stringManager,
        filterActivity
    )

    @SceneScope
    @Provides
    fun adapter(
        imageManager: IImageManager
    ): FilterAdapter = FilterAdapter(imageManager)
}
