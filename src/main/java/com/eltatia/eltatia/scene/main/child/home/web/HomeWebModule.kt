/*
 * Provides a new HomeWebPresenter, kept once per HomeWebComponent through scene scope.
 */
package com.eltatia.eltatia.scene.main.child.home.web

import dagger.Module
import dagger.Provides
import fr.melteren.toolkit.di.SceneScope

@Module
class HomeWebModule {

    @Provides
    @SceneScope
    fun providePresenter() = HomeWebPresenter()
}
