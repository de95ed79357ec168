/*
 * Supplies the admin scene's presenter, built on the remote config manager, and its adapter; each
 * is created once per scene component.
 */
package com.eltatia.eltatia.scene.admin

import com.eltatia.eltatia.manager.config.IRemoteConfigManager
import com.eltatia.eltatia.scene.admin.adapter.AdminAdapter

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class AdminModule {

    @Provides @SceneScope
    fun presenter(remoteConfigManager: IRemoteConfigManager) = AdminPresenter(remoteConfigManager)

    @Provides @SceneScope
    fun adapter() = AdminAdapter()
}
