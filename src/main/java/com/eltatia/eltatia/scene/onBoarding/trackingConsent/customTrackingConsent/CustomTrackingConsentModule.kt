/*
 * Supplies the custom tracking-consent screen's presenter and its category adapter. The
 * presenter's managers and services are not provided here, so they come from AppComponent's
 * bindings.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent

import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.ITrackingService
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager
import com.eltatia.eltatia.manager.tracking.ITrackingManager
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.CategoryTrackingAdapter

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class CustomTrackingConsentModule {

    /**
     * With SceneScope, one presenter is created per component instance, and every inject call on
     * that component receives the same one.
     */
    @Provides
    @SceneScope
    fun presenter(stringManager: IStringManager,
                  trackingManager: ITrackingManager,
                  trackingService: ITrackingService,
                  analyticsDataManager: AnalyticsDataManager) =
        CustomTrackingConsentPresenter(stringManager, trackingManager, trackingService, analyticsDataManager)

    /**
     * The adapter takes no arguments and is likewise created once per component.
     */
    @Provides
    @SceneScope
    fun trackingAdapter() = CategoryTrackingAdapter()
}
