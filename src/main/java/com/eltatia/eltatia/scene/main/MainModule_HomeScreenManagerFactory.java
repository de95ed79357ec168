/*
 * Builds a HomeScreenManager from six dependencies by fetching each from its provider and passing
 * them to MainModule.homeScreenManager. The providers are only stored at construction, and nothing
 * is fetched until get() runs. Each get() fetches all six again and calls the module again. The
 * static homeScreenManager lets a caller pass ready instances without any providers.
 */
package com.eltatia.eltatia.scene.main;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.ISelectorService;
import com.eltatia.business.service.IUrlService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.eltatia.manager.config.IRemoteConfigManager;
import com.eltatia.eltatia.scene.main.child.home.HomeScreenManager;
import com.eltatia.eltatia.scene.main.child.home.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_HomeScreenManagerFactory implements Factory<HomeScreenManager> {
  private final MainModule module;

  private final Provider<HomeService> homeServiceProvider;

  private final Provider<ISelectorService> selectorServiceProvider;

  private final Provider<IUrlService> urlServiceProvider;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<IStringManager> stringManagerProvider;

  /**
   * Parameter order must match create and the component's call. The component passes its
   * urlManagerProvider in the urlServiceProvider position.
   */
  public MainModule_HomeScreenManagerFactory(MainModule module,
      Provider<HomeService> homeServiceProvider,
      Provider<ISelectorService> selectorServiceProvider,
      Provider<IUrlService> urlServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IStringManager> stringManagerProvider) {
    this.module = module;
    this.homeServiceProvider = homeServiceProvider;
    this.selectorServiceProvider = selectorServiceProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public HomeScreenManager get() {
    // Java evaluates these arguments left to right, so the HomeService is fetched first and the
    // string manager last. If any provider throws, the module method is never called.
    return homeScreenManager(module, homeServiceProvider.get(), selectorServiceProvider.get(), urlServiceProvider.get(), vehicleServiceProvider.get(), remoteConfigManagerProvider.get(), stringManagerProvider.get());
  }

  public static MainModule_HomeScreenManagerFactory create(MainModule module,
      Provider<HomeService> homeServiceProvider,
      Provider<ISelectorService> selectorServiceProvider,
      Provider<IUrlService> urlServiceProvider,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider,
      Provider<IStringManager> stringManagerProvider) {
    return new MainModule_HomeScreenManagerFactory(module, homeServiceProvider, selectorServiceProvider, urlServiceProvider, vehicleServiceProvider, remoteConfigManagerProvider, stringManagerProvider);
  }

  public static HomeScreenManager homeScreenManager(MainModule module, HomeService homeService,
      ISelectorService selectorService, IUrlService urlService, IVehicleService vehicleService,
      IRemoteConfigManager remoteConfigManager, IStringManager stringManager) {
    // A null HomeScreenManager from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.homeScreenManager(homeService, selectorService, urlService, vehicleService, remoteConfigManager, stringManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
