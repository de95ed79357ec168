/*
 * Supplies ScanPresenter objects for Dagger from product service, analytics manager and permission
 * manager providers. get() resolves the three providers on each call and forwards the values to
 * newInstance, so every call yields a new presenter. The static create and newInstance methods
 * offer the same two steps without an existing factory.
 */
package com.eltatia.eltatia.scene.scan;

import com.eltatia.business.manager.IPermissionManager;
import com.eltatia.business.service.IProductService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final Provider<IProductService> productServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<IPermissionManager> permissionManagerProvider;

  public ScanPresenter_Factory(Provider<IProductService> productServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPermissionManager> permissionManagerProvider) {
    this.productServiceProvider = productServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public ScanPresenter get() {
    // Each provider is read once per call, in constructor order: product service, analytics
    // manager, permission manager.
    return newInstance(productServiceProvider.get(), analyticsManagerProvider.get(), permissionManagerProvider.get());
  }

  public static ScanPresenter_Factory create(Provider<IProductService> productServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<IPermissionManager> permissionManagerProvider) {
    return new ScanPresenter_Factory(productServiceProvider, analyticsManagerProvider, permissionManagerProvider);
  }

  public static ScanPresenter newInstance(IProductService productService,
      AnalyticsManager analyticsManager, IPermissionManager permissionManager) {
    // No null checks are done here; whatever the providers return is passed straight to the
    // constructor.
    return new ScanPresenter(productService, analyticsManager, permissionManager);
  }
}
