/*
 * Supplies an IRemoteConfigManager by handing a preference manager and a URL service to
 * AppModule.remoteConfigManager. get() resolves both stored providers each time it runs, then
 * calls the static remoteConfigManager helper. That helper invokes the module and throws
 * NullPointerException with a fixed message if the module returns null.
 */
package com.eltatia.eltatia;

import com.eltatia.business.service.IUrlService;
import com.eltatia.eltatia.manager.config.IRemoteConfigManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_RemoteConfigManagerFactory implements Factory<IRemoteConfigManager> {
  private final AppModule module;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IUrlService> urlServiceProvider;

  public AppModule_RemoteConfigManagerFactory(AppModule module,
      Provider<IPrefManager> prefManagerProvider, Provider<IUrlService> urlServiceProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
    this.urlServiceProvider = urlServiceProvider;
  }

  @Override
  public IRemoteConfigManager get() {
    // The preference manager is resolved before the URL service, matching the parameter order of
    // the module method.
    return remoteConfigManager(module, prefManagerProvider.get(), urlServiceProvider.get());
  }

  public static AppModule_RemoteConfigManagerFactory create(AppModule module,
      Provider<IPrefManager> prefManagerProvider, Provider<IUrlService> urlServiceProvider) {
    return new AppModule_RemoteConfigManagerFactory(module, prefManagerProvider, urlServiceProvider);
  }

  public static IRemoteConfigManager remoteConfigManager(AppModule module,
      IPrefManager prefManager, IUrlService urlService) {
    // A null result never leaves this method; it ends in a NullPointerException instead.
    return Preconditions.checkNotNull(module.remoteConfigManager(prefManager, urlService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
