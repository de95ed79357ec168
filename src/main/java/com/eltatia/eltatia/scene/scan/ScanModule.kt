/*
 * Supplies the scan screen's presenter, adapter and permission manager; each provider is
 * SceneScope, so one instance lives per component, and the presenter receives the permission
 * manager built here.
 */
package com.eltatia.eltatia.scene.scan

import com.eltatia.business.manager.IImageManager
import com.eltatia.business.manager.IPermissionManager
import com.eltatia.business.manager.impl.PermissionManager
import com.eltatia.business.service.IProductService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.scene.scan.adapter.ScanAdapter
import com.eltatia.shared.manager.IPrefManager

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class ScanModule(private val activity: ScanActivity) {

    @Provides
    @SceneScope
    fun providePresenter(productService: IProductService, analyticsManager: IAnalyticsManager, permissionManager: IPermissionManager): ScanPresenter {
        return ScanPresenter(productService, analyticsManager, permissionManager)
    }

    @Provides
    @SceneScope
    fun adapter(imageManager: IImageManager): ScanAdapter {
        return ScanAdapter(imageManager)
    }

    @Provides
    @SceneScope
    fun permissionManager(prefManager: IPrefManager): IPermissionManager {
        return PermissionManager(activity, prefManager)
    }

}
