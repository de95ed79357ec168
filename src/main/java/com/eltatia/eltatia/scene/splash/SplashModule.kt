/*
 * Dagger module that builds the splash presenter from five services and managers supplied by the
 * dependency graph.
 */
package com.eltatia.eltatia.scene.splash

import com.eltatia.business.service.ICultureService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.manager.config.IRemoteConfigManager
import com.eltatia.eltatia.manager.notif.INotifManager
import com.eltatia.eltatia.manager.tracking.ITrackingManager
import dagger.Module
import dagger.Provides
import fr.melteren.toolkit.di.SceneScope

@Module
class SplashModule {

    /**
     * Because of SceneScope, Dagger reuses one presenter for each SplashComponent instance instead
     * of building a new one for every injection.
     */
    @Provides
    @SceneScope
    fun presenter(
        cultureService: ICultureService,
        analyticsManager: IAnalyticsManager,
        notifManager: INotifManager,
        trackingManager: ITrackingManager,
        remoteConfigManager: IRemoteConfigManager) =
        SplashPresenter(cultureService,
            analyticsManager,
            notifManager,
            trackingManager,
            remoteConfigManager)
}
