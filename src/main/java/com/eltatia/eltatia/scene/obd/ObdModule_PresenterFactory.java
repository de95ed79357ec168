/*
 * Adapts the module's three-argument presenter() method to a Dagger Factory. It holds the module
 * and one provider per argument. Each get() resolves all three providers and passes the results to
 * the static presenter(), which rejects a null result with a NullPointerException. This factory
 * does no caching of its own; DaggerObdComponent wraps it so the presenter is built once.
 */
package com.eltatia.eltatia.scene.obd;

import com.eltatia.business.manager.ICacheManager;
import com.eltatia.business.service.IMaintenanceService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ObdModule_PresenterFactory implements Factory<ObdPresenter> {

    /******************************************************************************************
     ** Fields
     ******************************************************************************************/
    private final ObdModule module;
    /**
     * These providers are read only inside get(), so creating the factory does not touch the
     * services.
     */
    private final Provider<IMaintenanceService> maintenanceServiceProvider;
    private final Provider<ICacheManager> cacheManagerProvider;
    private final Provider<IAnalyticsManager> analyticsManagerProvider;

    /******************************************************************************************
     ** Constructors
     ******************************************************************************************/
    public ObdModule_PresenterFactory(ObdModule module, Provider<IMaintenanceService> maintenanceServiceProvider, Provider<ICacheManager> cacheManagerProvider, Provider<IAnalyticsManager> analyticsManagerProvider) {
        this.module = module;
        this.maintenanceServiceProvider = maintenanceServiceProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static ObdModule_PresenterFactory create(ObdModule module, Provider<IMaintenanceService> maintenanceServiceProvider, Provider<ICacheManager> cacheManagerProvider, Provider<IAnalyticsManager> analyticsManagerProvider) {
        return new ObdModule_PresenterFactory(module, maintenanceServiceProvider, cacheManagerProvider, analyticsManagerProvider);
    }

    @Override
    public ObdPresenter get() {
        // The three providers are read left to right on every call: maintenance service, then
        // cache manager, then analytics manager. A failing provider stops the call before the
        // module is reached.
        return presenter(module, maintenanceServiceProvider.get(), cacheManagerProvider.get(), analyticsManagerProvider.get());
    }

    public static ObdPresenter presenter(ObdModule instance, IMaintenanceService maintenanceService, ICacheManager cacheManager, IAnalyticsManager analyticsManager) {
        // The module receives the already-resolved services, not their providers, so the presenter
        // cannot ask for fresh instances later through them.
        return Preconditions.checkNotNull(instance.presenter(maintenanceService, cacheManager, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
