/*
 * Exposes ScanModule.providePresenter as a provider of ScanPresenter. get() resolves a product
 * service, an analytics manager and a permission manager from the stored providers. It hands them
 * to the module and rejects a null result with NullPointerException. The scan component passes a
 * cached permission-manager provider here and wraps this factory itself in DoubleCheck.
 */
package com.eltatia.eltatia.scene.scan;

import com.eltatia.business.manager.IPermissionManager;
import com.eltatia.business.service.IProductService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_ProvidePresenterFactory implements Factory<ScanPresenter> {
  private final ScanModule module;

  private final Provider<IProductService> productServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IPermissionManager> permissionManagerProvider;

  public ScanModule_ProvidePresenterFactory(ScanModule module,
      Provider<IProductService> productServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IPermissionManager> permissionManagerProvider) {
    this.module = module;
    this.productServiceProvider = productServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public ScanPresenter get() {
    // The three providers are resolved left to right before the module method runs. A failing
    // provider, for example one that receives null from AppComponent, stops construction before
    // providePresenter is called.
    return providePresenter(module, productServiceProvider.get(), analyticsManagerProvider.get(), permissionManagerProvider.get());
  }

  public static ScanModule_ProvidePresenterFactory create(ScanModule module,
      Provider<IProductService> productServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IPermissionManager> permissionManagerProvider) {
    return new ScanModule_ProvidePresenterFactory(module, productServiceProvider, analyticsManagerProvider, permissionManagerProvider);
  }

  /**
   * Static form used when the three dependencies are already resolved. The argument order must
   * match ScanModule.providePresenter, and the result is null-checked the same way.
   */
  public static ScanPresenter providePresenter(ScanModule instance,
      IProductService productService, IAnalyticsManager analyticsManager,
      IPermissionManager permissionManager) {
    return Preconditions.checkNotNull(instance.providePresenter(productService, analyticsManager, permissionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
