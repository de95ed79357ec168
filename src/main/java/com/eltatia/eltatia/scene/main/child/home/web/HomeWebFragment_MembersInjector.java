/*
 * Injects a HomeWebFragment from six providers captured at construction. The presenter and
 * analytics manager go into fields of its base types through those types' own injectors. Four
 * services are written straight into the fragment's fields through the static setters below. The
 * component also calls these static setters, passing values it fetches itself instead of going
 * through these providers.
 */
package com.eltatia.eltatia.scene.main.child.home.web;

import com.eltatia.business.manager.ICacheManager;
import com.eltatia.business.manager.IConnectionManager;
import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager;
import com.eltatia.eltatia.manager.cart.ICartManager;

import dagger.MembersInjector;

import fr.melteren.toolkit.controller.AFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeWebFragment_MembersInjector implements MembersInjector<HomeWebFragment> {
  private final Provider<HomeWebPresenter> presenterProvider;

  private final Provider<IAnalyticsManager> analyticsManagerProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<ICacheManager> cacheManagerProvider;

  private final Provider<ICartManager> cartManagerProvider;

  private final Provider<IConnectionManager> connectionManagerProvider;

  /**
   * Stores the providers without calling them; no value is fetched until injectMembers runs.
   */
  public HomeWebFragment_MembersInjector(Provider<HomeWebPresenter> presenterProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IUrlService> urlServiceProvider, Provider<ICacheManager> cacheManagerProvider,
      Provider<ICartManager> cartManagerProvider,
      Provider<IConnectionManager> connectionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public static MembersInjector<HomeWebFragment> create(
      Provider<HomeWebPresenter> presenterProvider,
      Provider<IAnalyticsManager> analyticsManagerProvider,
      Provider<IUrlService> urlServiceProvider, Provider<ICacheManager> cacheManagerProvider,
      Provider<ICartManager> cartManagerProvider,
      Provider<IConnectionManager> connectionManagerProvider) {
    return new HomeWebFragment_MembersInjector(presenterProvider, analyticsManagerProvider, urlServiceProvider, cacheManagerProvider, cartManagerProvider, connectionManagerProvider);
  }

  @Override
  public void injectMembers(HomeWebFragment instance) {
    // Calls get() on every provider each time it runs, so whether fragments share an instance
    // depends on the provider passed in. Base-type fields are set before the fragment's own.
    AFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The qualified name avoids a clash with the imported toolkit injector of the same simple
    // name.
    com.eltatia.eltatia.scene.AFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUrlService(instance, urlServiceProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
    injectCartManager(instance, cartManagerProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  /**
   * Writes the field directly, so urlService must stay visible to this package; the value is
   * stored as given, with no null check here.
   */
  public static void injectUrlService(HomeWebFragment instance, IUrlService urlService) {
    instance.urlService = urlService;
  }

  public static void injectCacheManager(HomeWebFragment instance, ICacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectCartManager(HomeWebFragment instance, ICartManager cartManager) {
    instance.cartManager = cartManager;
  }

  public static void injectConnectionManager(HomeWebFragment instance,
      IConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
