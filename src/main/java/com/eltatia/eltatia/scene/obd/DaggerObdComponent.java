/*
 * Builds and runs the injector for an ObdActivity from an ObdModule and an AppComponent. Three
 * small providers adapt the app component's maintenance service, cache manager and analytics
 * manager. Those providers feed the module's presenter factory, which is wrapped so the presenter
 * is made once per component. A keyboard manager is made the same way, once per component, from
 * the module. inject() sets the presenter, analytics manager, keyboard manager and cache manager
 * on the activity in that order. The analytics and cache managers for the activity are fetched
 * straight from the app component at injection time. Unlike the maintenance builder, this Builder
 * requires both of its inputs.
 */
package com.eltatia.eltatia.scene.obd;

import com.eltatia.business.manager.ICacheManager;
import com.eltatia.business.manager.IKeyboardManager;
import com.eltatia.business.service.IMaintenanceService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerObdComponent implements ObdComponent {

    /******************************************************************************************
     ** Methods
     ******************************************************************************************/
    @Override
    public void inject(ObdActivity activity) {
        // The returned instance is discarded; injection works by mutating the passed activity.
        injectObdActivity(activity);
    }

    /******************************************************************************************
     ** Fields
     ******************************************************************************************/
    private Provider<IMaintenanceService> maintenanceServiceProvider;
    private Provider<ICacheManager> cacheManagerProvider;
    private Provider<IAnalyticsManager> analyticsManagerProvider;
    /**
     * Memoized in initialize(), so the three service providers are read only when the first get()
     * builds the presenter.
     */
    private Provider<ObdPresenter> presenterProvider;
    private Provider<IKeyboardManager> keyboardManagerProvider;
    /**
     * Used directly in injectObdActivity for the activity's own analytics and cache managers,
     * separately from the providers handed to the presenter factory.
     */
    private final AppComponent appComponent;

    /******************************************************************************************
     ** Constructors
     ******************************************************************************************/
    private DaggerObdComponent(ObdModule obdModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(obdModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final ObdModule obdModuleParam, final AppComponent appComponentParam) {
        // These three adapters are not memoized: each get() asks the app component again and
        // null-checks the result.
        this.maintenanceServiceProvider = new MaintenanceServiceProvider(appComponentParam);
        this.cacheManagerProvider = new CacheManagerProvider(appComponentParam);
        this.analyticsManagerProvider = new AnalyticsManagerProvider(appComponentParam);
        // The providers must be passed in the order maintenance service, cache manager, analytics
        // manager, to match the factory's parameters. DoubleCheck makes the first get() build the
        // presenter and every later get() return it.
        this.presenterProvider = DoubleCheck.provider(
                ObdModule_PresenterFactory.create(obdModuleParam,
                        maintenanceServiceProvider,
                        cacheManagerProvider,
                        analyticsManagerProvider));
        // Also memoized, so every activity injected by this component gets the same keyboard
        // manager from the module.
        this.keyboardManagerProvider = DoubleCheck.provider(ObdModule_KeyboardManagerFactory.create(obdModuleParam));
    }

    private ObdActivity injectObdActivity(ObdActivity instance) {
        // On the first injection this get() triggers presenter creation, which in turn calls all
        // three app component providers.
        AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance,
                Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
        ObdActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
        // The activity's cache manager comes from appComponent.cacheManager() at injection time.
        // The presenter's copy came from the same method through cacheManagerProvider, possibly at
        // an earlier call.
        ObdActivity_MembersInjector.injectCacheManager(instance, Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /******************************************************************************************
     ** Classes
     ******************************************************************************************/
    /**
     * Builder
     */
    public static final class Builder {
        /******************************************************************************************
         ** Fields
         ******************************************************************************************/
        private ObdModule obdModule;
        private AppComponent appComponent;

        /******************************************************************************************
         ** Methods
         ******************************************************************************************/
        public Builder obdModule(ObdModule obdModuleParam) {
            // A null module fails at once with a NullPointerException; calling this method is the
            // only way to set it.
            this.obdModule = Preconditions.checkNotNull(obdModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public ObdComponent build() {
            // There is no default ObdModule here, so a builder without one fails with an
            // IllegalStateException that names the class.
            if (obdModule == null) {
                throw new IllegalStateException(ObdModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Both inputs are now known to be non-null.
            return new DaggerObdComponent(obdModule, appComponent);
        }

        /******************************************************************************************
         ** Constructors
         ******************************************************************************************/
        private Builder() {
        }
    }

    /**
     * Wraps the app component so its maintenance service can be passed where a Provider is
     * expected. Each get() calls through and throws a NullPointerException on a null result.
     */
    private static class MaintenanceServiceProvider implements Provider<IMaintenanceService> {

        /******************************************************************************************
         ** Fields
         ******************************************************************************************/
        private final AppComponent appComponent;

        /******************************************************************************************
         ** Constructors
         ******************************************************************************************/
        MaintenanceServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /******************************************************************************************
         ** Methods
         ******************************************************************************************/
        @Override
        public IMaintenanceService get() {
            return Preconditions.checkNotNull(appComponent.maintenanceService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for the cache manager; it is used only by the presenter factory, not
     * for the activity's field.
     */
    private static class CacheManagerProvider implements Provider<ICacheManager> {

        /******************************************************************************************
         ** Fields
         ******************************************************************************************/
        private final AppComponent appComponent;

        /******************************************************************************************
         ** Constructors
         ******************************************************************************************/
        CacheManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /******************************************************************************************
         ** Methods
         ******************************************************************************************/
        @Override
        public ICacheManager get() {
            return Preconditions.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter pattern for the analytics manager, feeding only the presenter factory.
     */
    private static class AnalyticsManagerProvider implements Provider<IAnalyticsManager> {

        /******************************************************************************************
         ** Fields
         ******************************************************************************************/
        private final AppComponent appComponent;

        /******************************************************************************************
         ** Constructors
         ******************************************************************************************/
        AnalyticsManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /******************************************************************************************
         ** Methods
         ******************************************************************************************/
        @Override
        public IAnalyticsManager get() {
            return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
