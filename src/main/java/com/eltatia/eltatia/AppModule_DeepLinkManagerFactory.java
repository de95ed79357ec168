/*
 * Builds an IDeepLinkManager for Dagger by taking a URL service and an analytics manager from
 * their providers and handing both to AppModule.deepLinkManager. The factory stores only the
 * module and the two providers. On every get call it resolves the dependencies again and calls the
 * module method afresh, while create and the constructor only wire those references.
 */
package com.eltatia.eltatia;

import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.deeplink.IDeepLinkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DeepLinkManagerFactory implements Factory<IDeepLinkManager> {
  private final AppModule module;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  public AppModule_DeepLinkManagerFactory(AppModule module,
      Provider<IUrlService> urlServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.urlServiceProvider = urlServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public IDeepLinkManager get() {
    return deepLinkManager(module, urlServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static AppModule_DeepLinkManagerFactory create(AppModule module,
      Provider<IUrlService> urlServiceProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider) {
    return new AppModule_DeepLinkManagerFactory(module, urlServiceProvider, analyticsManagerProvider);
  }

  public static IDeepLinkManager deepLinkManager(AppModule instance, IUrlService urlService,
      IAnalyticsManager analyticsManager) {
    // Being static, this can be called with concrete dependencies and no providers. A null result
    // throws NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(instance.deepLinkManager(urlService, analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
