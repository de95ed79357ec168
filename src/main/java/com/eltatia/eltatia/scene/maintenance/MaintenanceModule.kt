/*
 * Supplies one dependency-free maintenance presenter per scene component.
 */
package com.eltatia.eltatia.scene.maintenance

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class MaintenanceModule {

    @SceneScope
    @Provides
    fun presenter(): MaintenancePresenter =
        MaintenancePresenter()
}
