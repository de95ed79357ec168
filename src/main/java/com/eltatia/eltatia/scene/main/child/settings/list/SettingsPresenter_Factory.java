/*
 * Creates SettingsPresenter objects for Dagger from providers of an IUrlService, an
 * AnalyticsManager and an ICustomerService. The providers are stored at construction and are asked
 * for values only when get() runs, which then builds the presenter through the static newInstance.
 */
package com.eltatia.eltatia.scene.main.child.settings.list;

import com.eltatia.business.service.ICustomerService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ICustomerService> customerServiceProvider;

  public SettingsPresenter_Factory(Provider<IUrlService> urlServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ICustomerService> customerServiceProvider) {
    this.urlServiceProvider = urlServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.customerServiceProvider = customerServiceProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Each call resolves the three providers in url, analytics, customer order and constructs a
    // new presenter, so the factory holds no presenter between calls.
    return newInstance(urlServiceProvider.get(), analyticsManagerProvider.get(), customerServiceProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<IUrlService> urlServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ICustomerService> customerServiceProvider) {
    return new SettingsPresenter_Factory(urlServiceProvider, analyticsManagerProvider, customerServiceProvider);
  }

  public static SettingsPresenter newInstance(IUrlService urlService,
      AnalyticsManager analyticsManager, ICustomerService customerService) {
    return new SettingsPresenter(urlService, analyticsManager, customerService);
  }
}
