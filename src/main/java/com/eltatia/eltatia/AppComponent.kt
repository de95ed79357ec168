/*
 * Dagger component that builds one application-scoped object graph from AppModule and hands out
 * its shared managers and services. Callers ask the component for each dependency by interface.
 * AppModule marks every provider it declares with ApplicationScope, so repeated calls for those
 * types return the same instance for the life of the component.
 */
package com.eltatia.eltatia

import android.app.Application
import android.content.Context

import com.eltatia.business.manager.ICacheManager
import com.eltatia.business.manager.IConnectionManager
import com.eltatia.business.manager.IImageManager
import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.IAdService
import com.eltatia.business.service.ICatalogService
import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.IMaintenanceService
import com.eltatia.business.service.IProductService
import com.eltatia.business.service.ISelectorService
import com.eltatia.business.service.ITrackingService
import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IVehicleSearchService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.manager.cart.ICartManager
import com.eltatia.eltatia.manager.config.IRemoteConfigManager
import com.eltatia.eltatia.manager.feedback.IFeedBackManager
import com.eltatia.eltatia.manager.flow.IFlowManager
import com.eltatia.eltatia.manager.notif.INotifManager
import com.eltatia.eltatia.manager.player.IPlayerManager
import com.eltatia.eltatia.manager.tracking.ITrackingManager
import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.shared.manager.IPrefManager

import dagger.Component

import fr.melteren.toolkit.di.ApplicationScope

/**
 * AppModule in turn includes BusinessModule and SharedModule, so bindings from all three feed this
 * component.
 */
@Component(modules = [(AppModule::class)])
@ApplicationScope
interface AppComponent
{
    // Entry point for members injection into the given Application.
    fun inject(app: Application)

    // Resolves to AppModule.context(), the result of LocaleUtils.configureContext(app), not the
    // raw Application.
    fun context(): Context
    fun prefManager(): IPrefManager

    fun vehicleService(): IVehicleService
    fun vehicleSearchService(): IVehicleSearchService
    fun adBannerService(): IAdService
    fun productService(): IProductService
    fun maintenanceService(): IMaintenanceService
    fun catalogService(): ICatalogService
    fun selectorService(): ISelectorService
    fun cacheManager(): ICacheManager
    fun stringManager(): IStringManager
    fun connectionManager(): IConnectionManager
    fun imageManager(): IImageManager
    // Named as a manager, but it returns the IUrlService binding.
    fun urlManager(): IUrlService
    fun cultureService(): ICultureService

    fun trackingService(): ITrackingService
    fun trackingManager(): ITrackingManager

    // Exposed by concrete class rather than an interface, because AppModule provides
    // AnalyticsDataManager by that type.
    fun analyticsDataManager(): AnalyticsDataManager
    fun analyticsManager(): IAnalyticsManager
    fun cartManager(): ICartManager
    fun feedbackManager(): IFeedBackManager

    fun playerManager(): IPlayerManager

    fun flowManager(): IFlowManager
    fun notifManager(): INotifManager
    fun remoteConfigManager(): IRemoteConfigManager

    // Also exposed by concrete class, matching AppModule.homeService().
    fun homeService(): HomeService
}
