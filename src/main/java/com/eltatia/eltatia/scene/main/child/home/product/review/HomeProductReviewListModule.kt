/*
 * Supplies the review list scene's presenter and review adapter to Dagger. Both are SceneScope, so
 * one component hands out a single shared instance of each, and the presenter's four services are
 * resolved from the rest of the graph.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review

import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.IProductService
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.ReviewAdapter
import com.eltatia.shared.manager.IPrefManager

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class HomeProductReviewListModule {

    @Provides
    @SceneScope
    fun presenter(
            productService: IProductService,
            stringManager: IStringManager,
            urlService: IUrlService,
            prefManager: IPrefManager
    ): HomeProductReviewListPresenter {
        // Arguments are positional, so their order must follow the presenter constructor.
        return HomeProductReviewListPresenter(productService, stringManager, urlService, prefManager)
    }

    @Provides
    @SceneScope
    fun reviewAdapter(): ReviewAdapter {
        // The adapter has no dependencies, so the scope alone decides how many are made.
        return ReviewAdapter()
    }
}
