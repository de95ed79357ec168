/*
 * Dagger module that builds the main scene's presenter and its four tab screen managers. Each
 * provider is marked SceneScope, so one instance is kept per MainComponent. The activity given at
 * construction is held here and passed only to HomeScreenManager; the cart, account and settings
 * managers each need only the string manager. The presenter provider gets the four screen managers
 * from this module's own providers and the other services and managers from elsewhere in the
 * graph.
 */
package com.eltatia.eltatia.scene.main

import com.eltatia.business.manager.ICacheManager
import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.ISelectorService
import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IVehicleSearchService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.manager.cart.ICartManager
import com.eltatia.eltatia.manager.config.IRemoteConfigManager
import com.eltatia.eltatia.scene.main.child.account.AccountScreenManager
import com.eltatia.eltatia.scene.main.child.cart.CartScreenManager
import com.eltatia.eltatia.scene.main.child.home.HomeScreenManager
import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.eltatia.scene.main.child.settings.SettingsScreenManager
import com.eltatia.shared.manager.IPrefManager
import dagger.Module
import dagger.Provides
import fr.melteren.toolkit.di.SceneScope

@Module
class MainModule constructor(private val activity: MainActivity) {

    /**
     * Because of SceneScope, every injection point in this component shares one presenter instead
     * of each getting a new instance.
     */
    @Provides
    @SceneScope
    fun presenter(
        homeScreenManager: HomeScreenManager,
        cartScreenManager: CartScreenManager,
        accountScreenManager: AccountScreenManager,
        settingsScreenManager: SettingsScreenManager,
        urlService: IUrlService,
        vehicleSearchService: IVehicleSearchService,
        vehicleService: IVehicleService,
        analyticsManager: IAnalyticsManager,
        cacheManager: ICacheManager,
        cartManager: ICartManager,
        prefManager: IPrefManager,
        remoteConfigManager: IRemoteConfigManager
    ): MainPresenter {
        // Arguments are positional, so they must follow MainPresenter's constructor order exactly.
        return MainPresenter(homeScreenManager, cartScreenManager, accountScreenManager, settingsScreenManager, urlService, vehicleSearchService, vehicleService, analyticsManager, cacheManager, cartManager, prefManager, remoteConfigManager)
    }

    @Provides
    @SceneScope
    fun homeScreenManager(
        homeService: HomeService,
        selectorService: ISelectorService,
        urlService: IUrlService,
        vehicleService: IVehicleService,
        remoteConfigManager: IRemoteConfigManager,
        stringManager: IStringManager
    ): HomeScreenManager {
        // This is the only provider that uses the activity captured when the module was
        // constructed.
        return HomeScreenManager(activity, homeService, selectorService, urlService, vehicleService, remoteConfigManager, stringManager)
    }

    @Provides
    @SceneScope
    fun cartScreenManager(stringManager: IStringManager): CartScreenManager {
        return CartScreenManager(stringManager)
    }

    @Provides
    @SceneScope
    fun accountScreenManager(stringManager: IStringManager): AccountScreenManager {
        return AccountScreenManager(stringManager)
    }

    @Provides
    @SceneScope
    fun settingsScreenManager(stringManager: IStringManager): SettingsScreenManager {
        return SettingsScreenManager(stringManager)
    }

}
