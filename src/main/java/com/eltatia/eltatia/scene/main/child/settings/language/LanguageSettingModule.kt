/*
 * Supplies the language settings screen's presenter and list adapter, each kept once per component
 * through scene scope.
 */
package com.eltatia.eltatia.scene.main.child.settings.language

import android.content.Context
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.scene.main.child.settings.language.adapter.LanguageAdapter
import com.eltatia.shared.manager.IPrefManager
import dagger.Module
import dagger.Provides
import fr.melteren.toolkit.di.SceneScope

@Module
class LanguageSettingModule(
    private val context: Context
) {

    /**
     * The module's Context is used only for its resources; the analytics and pref managers are not
     * provided here and come from AppComponent.
     */
    @Provides
    @SceneScope
    fun presenter(
        analyticsManager: IAnalyticsManager,
        prefManager: IPrefManager
    ) = LanguageSettingPresenter(context.resources, analyticsManager, prefManager)

    @Provides
    @SceneScope
    fun adapter() = LanguageAdapter()
}
