/*
 * Assembles UserService from six dependencies: an authentication provider, an identity provider,
 * the URL service, the culture service, a local secure store and preferences. Construction is
 * deferred: the six Providers are stored on creation, and each get() resolves them in the
 * constructor's parameter order before delegating to newInstance. Because the URL service arrives
 * as IUrlService, UserService receives whatever binding the graph holds for that type.
 */
package com.eltatia.business.service.impl;

import com.eltatia.business.service.IUrlService;
import com.eltatia.local.ILocalSecure;
import com.eltatia.remote.IRemoteAuthenticationProvider;
import com.eltatia.remote.IRemoteIdentityProvider;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserService_Factory implements Factory<UserService> {
  /**
   * Holds the Provider for IRemoteAuthenticationProvider, whose value becomes UserService's first
   * constructor argument under the parameter name remoteWebViewProvider.
   */
  private final Provider<IRemoteAuthenticationProvider> remoteWebViewProvider;

  private final Provider<IRemoteIdentityProvider> remoteIdentityProvider;

  private final Provider<IUrlService> urlServiceProvider;

  /**
   * The culture service is requested as the concrete CultureService type, so the graph must be
   * able to provide that class itself, and a binding for ICultureService alone would not satisfy
   * it.
   */
  private final Provider<CultureService> cultureServiceProvider;

  private final Provider<ILocalSecure> localSecureProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public UserService_Factory(Provider<IRemoteAuthenticationProvider> remoteWebViewProvider,
      Provider<IRemoteIdentityProvider> remoteIdentityProvider,
      Provider<IUrlService> urlServiceProvider,
      Provider<CultureService> cultureServiceProvider,
      Provider<ILocalSecure> localSecureProvider, Provider<IPrefManager> prefManagerProvider) {
    this.remoteWebViewProvider = remoteWebViewProvider;
    this.remoteIdentityProvider = remoteIdentityProvider;
    this.urlServiceProvider = urlServiceProvider;
    this.cultureServiceProvider = cultureServiceProvider;
    this.localSecureProvider = localSecureProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public UserService get() {
    // Six Provider lookups run on every call, so each returned UserService is a separate object
    // even when its dependencies are shared.
    return newInstance(remoteWebViewProvider.get(), remoteIdentityProvider.get(), urlServiceProvider.get(), cultureServiceProvider.get(), localSecureProvider.get(), prefManagerProvider.get());
  }

  public static UserService_Factory create(
      Provider<IRemoteAuthenticationProvider> remoteWebViewProvider,
      Provider<IRemoteIdentityProvider> remoteIdentityProvider,
      Provider<IUrlService> urlServiceProvider, Provider<CultureService> cultureServiceProvider,
      Provider<ILocalSecure> localSecureProvider, Provider<IPrefManager> prefManagerProvider) {
    return new UserService_Factory(remoteWebViewProvider, remoteIdentityProvider, urlServiceProvider, cultureServiceProvider, localSecureProvider, prefManagerProvider);
  }

  public static UserService newInstance(IRemoteAuthenticationProvider remoteWebViewProvider,
      IRemoteIdentityProvider remoteIdentityProvider, IUrlService urlService,
      CultureService cultureService, ILocalSecure localSecure, IPrefManager prefManager) {
    return new UserService(remoteWebViewProvider, remoteIdentityProvider, urlService, cultureService, localSecure, prefManager);
  }
}
