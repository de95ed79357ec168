/*
 * Supplies the settings list screen's presenter and adapter, each created once per
 * SettingsComponent through scene scope.
 */
package com.eltatia.eltatia.scene.main.child.settings.list

import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.SettingsAdapter
import com.eltatia.shared.manager.IPrefManager
import dagger.Module
import dagger.Provides
import fr.melteren.toolkit.di.SceneScope

@Module
class SettingsModule {

    /**
     * None of the four arguments is provided by this module, so AppComponent must expose the URL
     * service and the analytics, pref and string managers.
     */
    @Provides
    @SceneScope
    fun presenter(
        urlService: IUrlService,
        analyticsManager: IAnalyticsManager,
        prefManager: IPrefManager,
        stringManager: IStringManager
    ) = SettingsPresenter(urlService, analyticsManager, prefManager, stringManager)

    @Provides
    @SceneScope
    fun adapter() = SettingsAdapter()
}
