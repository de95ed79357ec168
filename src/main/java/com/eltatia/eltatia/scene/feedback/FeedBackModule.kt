/*
 * Provides only the feedback presenter, one instance per scene component; unlike the admin and
 * culture modules, it binds no adapter.
 */
package com.eltatia.eltatia.scene.feedback

import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.manager.feedback.IFeedBackManager

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class FeedBackModule {

    @Provides
    @SceneScope
    fun presenter(analyticsManager: IAnalyticsManager, feedBackManager: IFeedBackManager) = FeedBackPresenter(analyticsManager, feedBackManager)
}
