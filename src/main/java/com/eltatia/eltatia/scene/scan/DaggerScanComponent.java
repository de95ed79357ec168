/*
 * Builds the scan screen's dependencies and injects them into a ScanActivity. The Builder requires
 * both a ScanModule and an AppComponent. The constructor then wires every provider once. Services
 * from AppComponent are fetched again on each get(). The permission manager, presenter and adapter
 * are wrapped in DoubleCheck, so each is built at most once per component and then reused. inject
 * sets the activity's presenter, analytics manager and adapter. The presenter receives the
 * component's single permission manager through the shared permissionManagerProvider.
 */
package com.eltatia.eltatia.scene.scan;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.manager.IPermissionManager;
import com.eltatia.business.service.IProductService;
import com.eltatia.eltatia.AppComponent;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.scene.scan.adapter.ScanAdapter;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.melteren.toolkit.controller.AActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerScanComponent implements ScanComponent {
  private Provider<IProductService> productServiceProvider;

  private Provider<IAnalyticsManager> analyticsManagerProvider;

  private Provider<IPrefManager> prefManagerProvider;

  private Provider<IPermissionManager> permissionManagerProvider;

  /**
   * Cached by DoubleCheck: the first get() builds the presenter, and later calls return that same
   * object, including repeated inject calls on this component.
   */
  private Provider<ScanPresenter> providePresenterProvider;

  private Provider<IImageManager> imageManagerProvider;

  private Provider<ScanAdapter> adapterProvider;

  /**
   * Kept so injectScanActivity can read the analytics manager straight from AppComponent instead
   * of going through analyticsManagerProvider.
   */
  private final AppComponent appComponent;

  private DaggerScanComponent(ScanModule scanModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(scanModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory stores the provider reference it receives when
   * created. prefManagerProvider must be set before the permission-manager factory, and
   * permissionManagerProvider before the presenter factory; otherwise they would capture null.
   */
  private void initialize(final ScanModule scanModuleParam, final AppComponent appComponentParam) {
    this.productServiceProvider = new AppComponentProductService(appComponentParam);
    this.analyticsManagerProvider = new AppComponentAnalyticsManager(appComponentParam);
    this.prefManagerProvider = new AppComponentPrefManager(appComponentParam);
    this.permissionManagerProvider = DoubleCheck.provider(ScanModule_PermissionManagerFactory.create(scanModuleParam, prefManagerProvider));
    this.providePresenterProvider = DoubleCheck.provider(ScanModule_ProvidePresenterFactory.create(scanModuleParam, productServiceProvider, analyticsManagerProvider, permissionManagerProvider));
    // Not cached: each get() asks AppComponent again. Only the adapter built from it is scoped by
    // DoubleCheck.
    this.imageManagerProvider = new AppComponentImageManager(appComponentParam);
    this.adapterProvider = DoubleCheck.provider(ScanModule_AdapterFactory.create(scanModuleParam, imageManagerProvider));
  }

  @Override
  public void inject(ScanActivity activity) {
    injectScanActivity(activity);
  }

  private ScanActivity injectScanActivity(ScanActivity instance) {
    // Two different AActivity_MembersInjector classes are used. The toolkit one sets the
    // presenter, and the one in the scene package sets the analytics manager. A null from
    // appComponent.analyticsManager() throws NullPointerException with the given message.
    AActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    com.eltatia.eltatia.scene.AActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    // The adapter comes from the cached provider, so two activities injected by the same component
    // receive the same ScanAdapter instance.
    ScanActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once. build() throws IllegalStateException if either value was
   * never set, so neither part has a default.
   */
  public static final class Builder {
    private ScanModule scanModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder scanModule(ScanModule scanModule) {
      this.scanModule = Preconditions.checkNotNull(scanModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ScanComponent build() {
      Preconditions.checkBuilderRequirement(scanModule, ScanModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerScanComponent(scanModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.productService() to a Provider without caching. Each get() delegates anew,
   * and a null result throws NullPointerException.
   */
  private static class AppComponentProductService implements Provider<IProductService> {
    private final AppComponent appComponent;

    AppComponentProductService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IProductService get() {
      return Preconditions.checkNotNull(appComponent.productService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegating pattern for analyticsManager(); the presenter factory reads the analytics
   * manager through this provider.
   */
  private static class AppComponentAnalyticsManager implements Provider<IAnalyticsManager> {
    private final AppComponent appComponent;

    AppComponentAnalyticsManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IAnalyticsManager get() {
      return Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the permission-manager factory; because that factory is cached, this get() is normally
   * reached once per component.
   */
  private static class AppComponentPrefManager implements Provider<IPrefManager> {
    private final AppComponent appComponent;

    AppComponentPrefManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IPrefManager get() {
      return Preconditions.checkNotNull(appComponent.prefManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delegates to AppComponent.imageManager() for the adapter factory, failing with
   * NullPointerException on a null result.
   */
  private static class AppComponentImageManager implements Provider<IImageManager> {
    private final AppComponent appComponent;

    AppComponentImageManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IImageManager get() {
      return Preconditions.checkNotNull(appComponent.imageManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
