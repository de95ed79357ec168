/*
 * Supplies the web settings presenter, created with no dependencies, once per scene component.
 */
package com.eltatia.eltatia.scene.main.child.settings.web

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class SettingsWebModule {
    @SceneScope
    @Provides
    fun providePresenter(): SettingsWebPresenter = SettingsWebPresenter()
}
