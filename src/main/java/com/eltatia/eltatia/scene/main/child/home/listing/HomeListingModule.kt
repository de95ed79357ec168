/*
 * Supplies HomeListingPresenter and HomeListingAdapter for the home listing scene. The module
 * holds no constructor state, and every presenter dependency comes from outside it, through the
 * AppComponent that the component depends on. Scene scope yields one presenter and one adapter per
 * component instance.
 */
package com.eltatia.eltatia.scene.main.child.home.listing

import com.eltatia.business.manager.IImageManager
import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.IAdService
import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.IProductService
import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.manager.config.IRemoteConfigManager
import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.HomeListingAdapter

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class HomeListingModule {

    /**
     * Arguments are passed by position, so their order here has to match the HomeListingPresenter
     * constructor whenever either side changes.
     */
    @SceneScope
    @Provides
    fun providePresenter(
        cultureService: ICultureService,
        homeService: HomeService,
        productService: IProductService,
        urlService: IUrlService,
        vehicleService: IVehicleService,
        analyticsManager: IAnalyticsManager,
        remoteConfigManager: IRemoteConfigManager,
        stringManager: IStringManager,
        adBannerService: IAdService,
        analyticsDataManager: AnalyticsDataManager
    ) = HomeListingPresenter(
        cultureService,
        homeService,
        productService,
        urlService,
        vehicleService,
        analyticsManager,
        remoteConfigManager,
        stringManager,
        adBannerService,
        analyticsDataManager
    )

    /**
     * Only IImageManager is needed to build the adapter; the same instance is reused within one
     * component.
     */
    @SceneScope
    @Provides
    fun adapter(imageManager: IImageManager): HomeListingAdapter {
        return HomeListingAdapter(imageManager)
    }
}
