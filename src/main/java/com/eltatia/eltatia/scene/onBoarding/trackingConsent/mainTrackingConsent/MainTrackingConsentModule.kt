/*
 * Provides the main tracking-consent presenter. Unlike the custom screen's presenter, it also
 * receives the URL service.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.mainTrackingConsent

import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.ITrackingService
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager
import com.eltatia.eltatia.manager.tracking.ITrackingManager

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class MainTrackingConsentModule {

    /**
     * Scoped to SceneScope, so a component returns the same presenter on every request. Its five
     * dependencies are resolved from AppComponent's bindings.
     */
    @Provides
    @SceneScope
    fun presenter(urlService: IUrlService,
                  stringManager: IStringManager,
                  trackingManager: ITrackingManager,
                  trackingService: ITrackingService,
                  analyticsDataManager: AnalyticsDataManager) =
        MainTrackingConsentPresenter(urlService, stringManager, trackingManager, trackingService, analyticsDataManager)
}
