/*
 * Builds the culture scene's presenter from four injected collaborators and also provides its
 * adapter. Both are scoped to the scene component, so each component instance hands
 * CultureActivity one shared instance of each.
 */
package com.eltatia.eltatia.scene.culture

import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.ICultureService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.scene.culture.adapter.CultureAdapter
import com.eltatia.shared.manager.IPrefManager

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class CultureModule {

    /**
     * The arguments are passed by position, so their order must match CulturePresenter's
     * constructor. All four come from AppComponent, since this module binds none of them.
     */
    @Provides @SceneScope
    fun presenter(cultureService: ICultureService,
                  analyticsManager: IAnalyticsManager,
                  prefManager: IPrefManager,
                  stringManager: IStringManager) = CulturePresenter(cultureService,
                                                                    analyticsManager,
                                                                    prefManager,
                                                                    stringManager)

    @Provides @SceneScope
    fun adapter() = CultureAdapter()
}
