/*
 * Provides the home search scene's presenter, result adapter and keyboard manager, each
 * SceneScope, so one component shares single instances. The module is built with an Activity,
 * which is used only to create the keyboard manager. Every other dependency, including the image
 * manager the adapter uses for rows, is resolved from the graph.
 */
package com.eltatia.eltatia.scene.main.child.home.search

import android.app.Activity

import com.eltatia.business.manager.IImageManager
import com.eltatia.business.manager.IKeyboardManager
import com.eltatia.business.manager.IStringManager
import com.eltatia.business.manager.impl.KeyboardManager
import com.eltatia.business.service.IProductService
import com.eltatia.business.service.ISelectorService
import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.AnalyticsDataManager
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.eltatia.scene.main.child.home.search.adapter.HomeSearchAdapter

import dagger.Module
import dagger.Provides

import fr.melteren.toolkit.di.SceneScope

@Module
class HomeSearchModule(private val activity: Activity) {

    @Provides
    @SceneScope
    fun presenter(
            homeService: HomeService,
            productService: IProductService,
            selectorService: ISelectorService,
            vehicleService: IVehicleService,
            urlService: IUrlService,
            analyticsManager: IAnalyticsManager,
            stringManager: IStringManager,
            analyticsDataManager: AnalyticsDataManager
    ): HomeSearchPresenter {
        // The constructor takes urlService before vehicleService, the reverse of this method's
        // parameter order. Because arguments are positional, this order follows the constructor,
        // not the parameter list.
        return HomeSearchPresenter(
                homeService,
                productService,
                selectorService,
                urlService,
                vehicleService,
                analyticsManager,
                stringManager,
                analyticsDataManager
        )
    }

    @Provides
    @SceneScope
    fun adapter(imageManager: IImageManager): HomeSearchAdapter {
        // The named argument binds imageManager regardless of the adapter's other parameters.
        return HomeSearchAdapter(imageManager = imageManager)
    }

    @Provides
    @SceneScope
    fun keyboardManager(): IKeyboardManager {
        // A new KeyboardManager is bound to the module's activity, and the scope keeps it for the
        // component's lifetime.
        return KeyboardManager(activity)
    }
}
