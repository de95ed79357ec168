/*
 * Wires AdminActivity to its dependencies. The builder collects an AdminModule and a required
 * AppComponent, the constructor sets up the providers once, and inject fills the activity's
 * presenter, analytics manager and adapter. Presenter and adapter are held in DoubleCheck
 * providers, so one component creates at most one of each and hands the same objects to every
 * activity it injects. The remote configuration and analytics managers come from AppComponent and
 * are requested from it rather than built here.
 */
package com.eltatia.eltatia.scene.admin;

import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.config.IRemoteConfigManager;
import com.eltatia.eltatia.scene.admin.adapter.AdminAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerAdminComponent implements AdminComponent {
  private Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private Provider<AdminPresenter> presenterProvider;

  private Provider<AdminAdapter> adapterProvider;

  private final AppComponent appComponent;

  private DaggerAdminComponent(AdminModule adminModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(adminModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AdminModule adminModuleParam,
      final AppComponent appComponentParam) {
    this.remoteConfigManagerProvider = new RemoteConfigManagerProvider(appComponentParam);
    // DoubleCheck memoizes the first presenter, so the remote configuration manager is fetched
    // from AppComponent only when that first presenter is made.
    this.presenterProvider = DoubleCheck.provider(AdminModule_PresenterFactory.create(adminModuleParam, remoteConfigManagerProvider));
    this.adapterProvider = DoubleCheck.provider(AdminModule_AdapterFactory.create(adminModuleParam));
  }

  @Override
  public void inject(AdminActivity target) {
    injectAdminActivity(target);
  }

  private AdminActivity injectAdminActivity(AdminActivity instance) {
    // Injection order is presenter, then analytics manager, then adapter. The analytics manager is
    // fetched from AppComponent on every call rather than cached in this component.
    AActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    AdminActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AdminModule adminModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder adminModule(AdminModule adminModule) {
      this.adminModule = Preconditions.checkNotNull(adminModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * AdminModule is optional and defaults to a new instance, while a missing AppComponent makes
     * build throw an IllegalStateException.
     */
    public AdminComponent build() {
      if (adminModule == null) {
        this.adminModule = new AdminModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAdminComponent(adminModule, appComponent);
    }
  }

  private static class RemoteConfigManagerProvider implements Provider<IRemoteConfigManager> {
    private final AppComponent appComponent;

    RemoteConfigManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRemoteConfigManager get() {
      return Preconditions.checkNotNull(appComponent.remoteConfigManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
