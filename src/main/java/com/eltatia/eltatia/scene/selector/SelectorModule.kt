/*
 * Builds the SelectorPresenter from the selector service and analytics manager of the app graph;
 * SceneScope keeps one presenter per component.
 */
package com.eltatia.eltatia.scene.selector

import com.eltatia.business.service.ISelectorService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class SelectorModule {

    @Provides
    @SceneScope
    fun presenter(selectorService: ISelectorService, analyticsManager: IAnalyticsManager): SelectorPresenter {
        return SelectorPresenter(selectorService, analyticsManager)
    }
}
