/*
 * Provides the product detail scene: a HomeProductPresenter built from thirteen services and
 * managers, plus four list adapters for the image slider, specs, equivalent products and offers.
 * Every provider is scene-scoped, so one component holds a single presenter and one instance of
 * each adapter, whatever the order of the two annotations. Only the slider and equivalent-product
 * adapters depend on IImageManager.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.business.manager.IImageManager
import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.IAdService
import com.eltatia.business.service.ICatalogService
import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.IProductService
import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.manager.cart.ICartManager
import com.eltatia.eltatia.manager.config.IRemoteConfigManager
import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.eltatia.scene.main.child.home.product.adapter.EquivalentProductAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ImageSliderAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.OfferAdapter
import com.eltatia.eltatia.scene.main.child.home.product.adapter.ProductSpecsAdapter
import com.eltatia.shared.manager.IPrefManager

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class HomeProductModule {

    /**
     * Arguments go by position, so any reordering of these parameters must follow the
     * HomeProductPresenter constructor order.
     */
    @SceneScope
    @Provides
    fun presenter(
        productService: IProductService,
        cultureService: ICultureService,
        stringManager: IStringManager,
        prefManager: IPrefManager,
        analyticsManager: IAnalyticsManager,
        remoteConfigManager: IRemoteConfigManager,
        vehicleService: IVehicleService,
        cartManager: ICartManager,
        catalogService : ICatalogService,
        urlService: IUrlService,
        homeService: HomeService,
        adBannerService: IAdService,
        analyticsDataManager: AnalyticsDataManager,
    ) = HomeProductPresenter(
        productService,
        cultureService,
        stringManager,
        prefManager,
        analyticsManager,
        remoteConfigManager,
        vehicleService,
        cartManager,
        catalogService,
        urlService,
        homeService,
        adBannerService,
        analyticsDataManager
    )

    /**
     * The return type is inferred from the constructor call, so the binding Dagger sees is
     * ImageSliderAdapter itself.
     */
    @Provides
    @SceneScope
    fun sliderAdapter(imageManager: IImageManager) = ImageSliderAdapter(imageManager)

    @SceneScope
    @Provides
    fun characteristicAdapter(): ProductSpecsAdapter = ProductSpecsAdapter()

    /**
     * Passes the image manager by parameter name, so the call does not depend on its position in
     * the constructor.
     */
    @SceneScope
    @Provides
    fun referenceAdapter(imageManager: IImageManager): EquivalentProductAdapter =
        EquivalentProductAdapter(imageManager = imageManager)

    /**
     * Needs no dependencies, yet Dagger still calls this provider, once per component.
     */
    @Provides
    @SceneScope
    fun offerAdapter() = OfferAdapter()

}
