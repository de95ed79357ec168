/*
 * Dagger module for the home catalog scene: it builds the presenter from services and managers
 * that Dagger resolves, plus the controller given to the module's constructor, and builds the list
 * adapter from the image manager. Both bindings carry the scene scope, so each component reuses
 * one presenter and one adapter.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog

import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.HomeCatalogAdapter

/**
 * Home catalog scene module.
 */
@dagger.Module
class HomeCatalogModule(private val controller: fr.melteren.toolkit.controller.IController) {
    /**
     * Provide home catalog presenter.
     */
    @fr.melteren.toolkit.di.SceneScope
    @dagger.Provides
    fun providePresenter(adBannerService: com.eltatia.business.service.IAdService, catalogService: com.eltatia.business.service.ICatalogService, homeService: HomeService, urlService: com.eltatia.business.service.IUrlService, vehicleService: com.eltatia.business.service.IVehicleService, analyticsManager: com.eltatia.eltatia.manager.analytics.IAnalyticsManager, feedBackManager: com.eltatia.eltatia.manager.feedback.IFeedBackManager, prefManager: com.eltatia.shared.manager.IPrefManager, stringManager: com.eltatia.business.manager.IStringManager): HomeCatalogPresenter {
        // The controller is not a provider parameter; it comes from the module instance, so the
        // module must be created with it before the component is built.
        return HomeCatalogPresenter(adBannerService, controller, catalogService, homeService, urlService, vehicleService, analyticsManager, feedBackManager, prefManager, stringManager)
    }

    /**
     * Provide [HomeCatalogAdapter].
     */
    @fr.melteren.toolkit.di.SceneScope
    @dagger.Provides
    fun adapter(imageManager: com.eltatia.business.manager.IImageManager): HomeCatalogAdapter {
        return HomeCatalogAdapter(imageManager)
    }
}
