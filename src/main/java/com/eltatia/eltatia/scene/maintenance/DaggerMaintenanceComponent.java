/*
 * Builds and runs the injector that fills a MaintenanceActivity's dependencies from a
 * MaintenanceModule and an AppComponent. The Builder collects both inputs, and build() passes them
 * to the private constructor, which keeps the app component and sets up a cached presenter
 * provider from the module. inject() then sets two things on the activity. The presenter comes
 * from that provider, so it is one shared instance per component. The analytics manager is read
 * from the app component afresh at every injection and is checked for null.
 */
package com.eltatia.eltatia.scene.maintenance;

import com.eltatia.eltatia.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerMaintenanceComponent implements MaintenanceComponent {

    /******************************************************************************************
     ** Methods
     ******************************************************************************************/
    @Override
    public void inject(MaintenanceActivity activity) {
        // The activity returned by the helper is ignored; the helper changes the passed instance
        // in place.
        injectMaintenanceActivity(activity);
    }

    /******************************************************************************************
     ** Fields
     ******************************************************************************************/
    private Provider<MaintenancePresenter> presenterProvider;
    /**
     * Kept so that injectMaintenanceActivity can ask it for the analytics manager each time an
     * activity is injected, instead of holding a provider for it.
     */
    private final AppComponent appComponent;

    /******************************************************************************************
     ** Constructors
     ******************************************************************************************/
    private DaggerMaintenanceComponent(MaintenanceModule maintenanceModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        initialize(maintenanceModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(MaintenanceModule maintenanceModuleParam, final AppComponent appComponentParam) {
        // DoubleCheck memoizes the factory. The first get() calls the module's presenter(), and
        // every later get() returns that same object. Two activities injected by one component
        // therefore receive the same presenter.
        this.presenterProvider = DoubleCheck.provider(
                MaintenanceModule_PresenterFactory.create(maintenanceModuleParam));
    }

    private MaintenanceActivity injectMaintenanceActivity(
            MaintenanceActivity instance) {
        // The presenter is set first, through the base activity's members injector. On the first
        // injection this get() is what creates the presenter.
        AActivity_MembersInjector.injectPresenter(instance,
                presenterProvider.get());
        // A null from analyticsManager() makes checkNotNull throw a NullPointerException carrying
        // this message, and the activity is left with its presenter set but no analytics manager.
        com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance,
                Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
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
        private MaintenanceModule maintenanceModule;
        private AppComponent appComponent;

        /******************************************************************************************
         ** Methods
         ******************************************************************************************/
        public Builder maintenanceModule(MaintenanceModule maintenanceModuleParam) {
            // A null module is rejected here with a NullPointerException rather than left for
            // build(), where null means "use the default".
            this.maintenanceModule = Preconditions.checkNotNull(maintenanceModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public MaintenanceComponent build() {
            // The module is optional: when none was given, a fresh MaintenanceModule built with
            // its no-argument constructor is used.
            if (maintenanceModule == null) {
                this.maintenanceModule = new MaintenanceModule();
            }
            // The app component has no default, so building without it fails with an
            // IllegalStateException that names the AppComponent class.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMaintenanceComponent(maintenanceModule, appComponent);
        }

        /******************************************************************************************
         ** Constructors
         ******************************************************************************************/
        private Builder() {
        }
    }
}
