/*
 * Supplies LoyaltyService objects that draw on remote configuration, preferences, a remote loyalty
 * source and an A/B test service. The constructor keeps four providers, get() resolves them in
 * field order and forwards them to newInstance, and create mirrors the constructor as a static
 * call.
 */
package com.eltatia.business.service.impl;

import com.eltatia.business.service.IABTestService;
import com.eltatia.remote.IRemoteConfigProvider;
import com.eltatia.remote.IRemoteLoyaltyProvider;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyService_Factory implements Factory<LoyaltyService> {
  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IRemoteLoyaltyProvider> remoteLoyaltyProvider;

  /**
   * The one dependency here that comes from the business service layer rather than from remote
   * sources or preferences.
   */
  private final Provider<IABTestService> abTestServiceProvider;

  public LoyaltyService_Factory(Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteLoyaltyProvider> remoteLoyaltyProvider,
      Provider<IABTestService> abTestServiceProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.remoteLoyaltyProvider = remoteLoyaltyProvider;
    this.abTestServiceProvider = abTestServiceProvider;
  }

  @Override
  public LoyaltyService get() {
    // Arguments are evaluated left to right, so remote config is resolved first and the A/B test
    // service last; every call builds a new LoyaltyService, so two calls mean eight provider
    // lookups.
    return newInstance(remoteConfigProvider.get(), prefManagerProvider.get(), remoteLoyaltyProvider.get(), abTestServiceProvider.get());
  }

  public static LoyaltyService_Factory create(Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteLoyaltyProvider> remoteLoyaltyProvider,
      Provider<IABTestService> abTestServiceProvider) {
    // Stores the providers unchecked; a null one fails only once get() uses it.
    return new LoyaltyService_Factory(remoteConfigProvider, prefManagerProvider, remoteLoyaltyProvider, abTestServiceProvider);
  }

  public static LoyaltyService newInstance(IRemoteConfigProvider remoteConfigProvider,
      IPrefManager prefManager, IRemoteLoyaltyProvider remoteLoyaltyProvider,
      IABTestService abTestService) {
    // Parameter order must match the LoyaltyService constructor: config, preferences, loyalty
    // source, then A/B test service.
    return new LoyaltyService(remoteConfigProvider, prefManager, remoteLoyaltyProvider, abTestService);
  }
}
