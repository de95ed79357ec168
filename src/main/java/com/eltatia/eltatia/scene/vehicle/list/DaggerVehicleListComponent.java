/*
 * Builds the objects a VehicleListActivity needs and hands them to it. The Builder collects a
 * VehicleListModule and an AppComponent. The private constructor wires every provider once in
 * initialize, and inject then gives the activity its presenter, analytics manager, adapter and
 * keyboard manager. App-wide services come from AppComponent through small Provider adapters that
 * ask it again on every get. The presenter, adapter and keyboard manager are wrapped in
 * DoubleCheck, so each component instance creates each of them at most once.
 */
package com.eltatia.eltatia.scene.vehicle.list;

import com.eltatia.business.manager.IKeyboardManager;
import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.scene.vehicle.list.adapter.VehicleAdapter;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerVehicleListComponent implements VehicleListComponent {
  /**
   * Each provider field is assigned once in initialize and never reassigned; the three
   * DoubleCheck-wrapped ones cache their first result, so every activity injected by this
   * component instance shares the same presenter, adapter and keyboard manager.
   */
  private Provider<VehicleAdapter> adapterProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<IKeyboardManager> keyboardManagerProvider;

  private Provider<IPrefManager> prefManagerProvider;

  private Provider<VehicleListPresenter> presenterProvider;

  private Provider<IStringManager> stringManagerProvider;

  private Provider<IVehicleService> vehicleServiceProvider;

  /**
   * Kept beside the providers because injectVehicleListActivity reads analyticsManager() from it
   * directly rather than through analyticsManagerProvider.
   */
  private final AppComponent appComponent;

  private DaggerVehicleListComponent(VehicleListModule vehicleListModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(vehicleListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final VehicleListModule vehicleListModuleParam,
      final AppComponent appComponentParam) {
    // The app-level providers are created before the presenter because its factory takes them as
    // arguments.
    this.vehicleServiceProvider = new VehicleServiceProvider(appComponentParam);
    this.analyticsManagerProvider = new AnalyticsManagerProvider(appComponentParam);
    this.prefManagerProvider = new PrefManagerProvider(appComponentParam);
    this.stringManagerProvider = new StringManagerProvider(appComponentParam);
    // On the first get, DoubleCheck runs the module's presenter method, pulling one value from
    // each of the four providers; later calls, even from other threads, return that same
    // presenter.
    this.presenterProvider = DoubleCheck.provider(VehicleListModule_PresenterFactory.create(vehicleListModuleParam, vehicleServiceProvider, analyticsManagerProvider, prefManagerProvider, stringManagerProvider));
    this.adapterProvider = DoubleCheck.provider(VehicleListModule_AdapterFactory.create(vehicleListModuleParam));
    this.keyboardManagerProvider = DoubleCheck.provider(VehicleListModule_KeyboardManagerFactory.create(vehicleListModuleParam));
  }

  @Override
  public void inject(VehicleListActivity vehicleListActivity) {
    injectVehicleListActivity(vehicleListActivity);
  }

  /**
   * Injection runs presenter first, then analytics manager, adapter and keyboard manager; the
   * first call to each cached provider is where its object is actually created.
   */
  private VehicleListActivity injectVehicleListActivity(VehicleListActivity instance) {
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Fully qualified because a class with the same simple name, imported from the toolkit
    // package, injects the presenter above; a null from analyticsManager() makes checkNotNull
    // throw NullPointerException with this message.
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    VehicleListActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    VehicleListActivity_MembersInjector.injectKeyboardManager(instance, keyboardManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private VehicleListModule vehicleListModule;

    private Builder() {
    }    

    public Builder vehicleListModule(VehicleListModule vehicleListModule) {
      // A null module is rejected at once with NullPointerException; calling the setter again
      // replaces the earlier value.
      this.vehicleListModule = Preconditions.checkNotNull(vehicleListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public VehicleListComponent build() {
      // A missing module or AppComponent makes checkBuilderRequirement throw IllegalStateException
      // before any provider exists; each successful build yields a new component with its own
      // cached objects.
      Preconditions.checkBuilderRequirement(vehicleListModule, VehicleListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVehicleListComponent(vehicleListModule, appComponent);
    }
  }

  /**
   * Each nested adapter holds the AppComponent and forwards get to one of its accessors, turning a
   * null result into NullPointerException; the value is fetched anew on every call.
   */
  private static class AnalyticsManagerProvider implements Provider<IAnalyticsManager> {
    private final AppComponent appComponent;

    AnalyticsManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PrefManagerProvider implements Provider<IPrefManager> {
    private final AppComponent appComponent;

    PrefManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IPrefManager get() {
      return Preconditions.checkNotNull(appComponent.prefManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class StringManagerProvider implements Provider<IStringManager> {
    private final AppComponent appComponent;

    StringManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IStringManager get() {
      return Preconditions.checkNotNull(appComponent.stringManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class VehicleServiceProvider implements Provider<IVehicleService> {
    private final AppComponent appComponent;

    VehicleServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IVehicleService get() {
      return Preconditions.checkNotNull(appComponent.vehicleService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
