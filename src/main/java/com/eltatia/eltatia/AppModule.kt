/*
 * Dagger module that ties the app-level manager interfaces to their concrete implementations and
 * builds each one once per component. It must be created with the Application, because the context
 * and flow providers read the app field. Parameters not provided here, such as IVehicleService,
 * ICacheManager, IPrefManager or IUrlService, come from the rest of the graph, which includes
 * BusinessModule and SharedModule. Dagger builds dependencies first. AnalyticsDataManager and
 * IFlowManager are built before IAnalyticsManager. That one analytics instance is then shared by
 * the cart, feedback and tracking managers.
 */
package com.eltatia.eltatia

import android.app.Application
import android.content.Context

import com.eltatia.business.BusinessModule
import com.eltatia.business.manager.ICacheManager
import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.ITrackingService
import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager
import com.eltatia.eltatia.manager.analytics.FireBaseAnalyticsManager
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.manager.cart.CartManager
import com.eltatia.eltatia.manager.cart.ICartManager
import com.eltatia.eltatia.manager.config.FireBaseRemoteConfigManager
import com.eltatia.eltatia.manager.config.IRemoteConfigManager
import com.eltatia.eltatia.manager.feedback.FireBaseFeedBackManager
import com.eltatia.eltatia.manager.feedback.IFeedBackManager
import com.eltatia.eltatia.manager.flow.AppsFlyerFlowManager
import com.eltatia.eltatia.manager.flow.IFlowManager
import com.eltatia.eltatia.manager.notif.FireBaseNotifManager
import com.eltatia.eltatia.manager.notif.INotifManager
import com.eltatia.eltatia.manager.player.IPlayerManager
import com.eltatia.eltatia.manager.player.youtube.PlayerManager
import com.eltatia.eltatia.manager.tracking.ITrackingManager
import com.eltatia.eltatia.manager.tracking.TrackingManager
import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.shared.SharedModule
import com.eltatia.shared.manager.IPrefManager

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.ApplicationScope
import fr.melteren.toolkit.utils.LocaleUtils

@Module(includes = [(BusinessModule::class), (SharedModule::class)])
class AppModule(private val app: Application)
{
    /**
     * Every Context parameter in this module receives this configured context, not app itself.
     */
    @Provides
    @ApplicationScope
    fun context(): Context
    {
        return LocaleUtils.configureContext(app)
    }

    @Provides
    @ApplicationScope
    fun homeService(): HomeService
    {
        return HomeService()
    }

    /**
     * Scoped, so FireBaseAnalyticsManager and CartManager receive the same AnalyticsDataManager
     * instance.
     */
    @Provides
    @ApplicationScope
    fun analyticsDataManager(cultureService: ICultureService, prefManager: IPrefManager, context: Context): AnalyticsDataManager
    {
        return AnalyticsDataManager(cultureService, prefManager, context)
    }

    /**
     * Needs IFlowManager, so the AppsFlyerFlowManager is created before the analytics manager.
     */
    @Provides
    @ApplicationScope
    fun analyticsManager(
        context: Context,
        vehicleService: IVehicleService,
        flowManager: IFlowManager,
        prefManager: IPrefManager,
        analyticsDataManager: AnalyticsDataManager
    ): IAnalyticsManager
    {
        return FireBaseAnalyticsManager(context, vehicleService, flowManager, prefManager, analyticsDataManager)
    }

    /**
     * Receives the same scoped IAnalyticsManager and AnalyticsDataManager that the other managers
     * see.
     */
    @Provides
    @ApplicationScope
    fun cartManager(
        context: Context,
        urlService: IUrlService,
        vehicleService: IVehicleService,
        analyticsManager: IAnalyticsManager,
        cacheManager: ICacheManager,
        analyticsDataManager: AnalyticsDataManager
    ): ICartManager
    {
        return CartManager(context, urlService, vehicleService, analyticsManager, cacheManager, analyticsDataManager)
    }

    @Provides
    @ApplicationScope
    fun feedbackManager(
        analyticsManager: IAnalyticsManager,
        cacheManager: ICacheManager,
        prefManager: IPrefManager
    ): IFeedBackManager
    {
        return FireBaseFeedBackManager(analyticsManager, cacheManager, prefManager)
    }

    /**
     * Given the raw Application field instead of the configured Context provided above.
     */
    @Provides
    @ApplicationScope
    fun flowManager(): IFlowManager
    {
        return AppsFlyerFlowManager(app)
    }

    @Provides
    @ApplicationScope
    fun playerManager(): IPlayerManager
    {
        return PlayerManager()
    }

    /**
     * The cast makes the inferred return type INotifManager, which is the key Dagger binds;
     * without it only FireBaseNotifManager would be bound.
     */
    @Provides
    @ApplicationScope
    fun notifManager() = FireBaseNotifManager() as INotifManager

    /**
     * The cast sets the binding key to IRemoteConfigManager, as in notifManager.
     */
    @Provides
    @ApplicationScope
    fun remoteConfigManager(prefManager: IPrefManager, urlService: IUrlService) = FireBaseRemoteConfigManager(prefManager, urlService) as IRemoteConfigManager

    /**
     * Depends on IRemoteConfigManager and IAnalyticsManager, so both of those are built first; the
     * cast binds ITrackingManager.
     */
    @Provides
    @ApplicationScope
    fun trackingManager(
        context: Context,
        prefManager: IPrefManager,
        remoteConfigManager: IRemoteConfigManager,
        trackingService: ITrackingService,
        analyticsManager: IAnalyticsManager) = TrackingManager(context, prefManager, remoteConfigManager, trackingService, analyticsManager) as ITrackingManager
}
