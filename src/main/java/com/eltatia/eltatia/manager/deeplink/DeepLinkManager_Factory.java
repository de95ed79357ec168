/*
 * Builds DeepLinkManager objects for dependency injection from two providers, an IDeepLinkService
 * and an AnalyticsManager. Both are read on every get() and passed through newInstance(), the one
 * place that calls the DeepLinkManager constructor.
 */
package com.eltatia.eltatia.manager.deeplink;

import com.eltatia.business.service.IDeepLinkService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkManager_Factory implements Factory<DeepLinkManager> {
  private final Provider<IDeepLinkService> deeplinkServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public DeepLinkManager_Factory(Provider<IDeepLinkService> deeplinkServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.deeplinkServiceProvider = deeplinkServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DeepLinkManager get() {
    // The deep-link service provider is asked before the analytics provider. If the first one
    // throws, the second is never asked.
    return newInstance(deeplinkServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static DeepLinkManager_Factory create(Provider<IDeepLinkService> deeplinkServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new DeepLinkManager_Factory(deeplinkServiceProvider, analyticsManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers. The arguments go to the
   * constructor in the same order.
   */
  public static DeepLinkManager newInstance(IDeepLinkService deeplinkService,
      AnalyticsManager analyticsManager) {
    return new DeepLinkManager(deeplinkService, analyticsManager);
  }
}
