/*
 * Supplies CustomerService objects built from a preferences manager and a remote configuration
 * source. get() resolves preferences first and remote config second, then delegates to
 * newInstance; here preferences come first, whereas ABTestService_Factory takes the same two types
 * in the opposite order.
 */
package com.eltatia.business.service.impl;

import com.eltatia.remote.IRemoteConfigProvider;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerService_Factory implements Factory<CustomerService> {
  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  public CustomerService_Factory(Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public CustomerService get() {
    // A new CustomerService is constructed on every call, with dependencies fetched afresh from
    // their providers.
    return newInstance(prefManagerProvider.get(), remoteConfigProvider.get());
  }

  public static CustomerService_Factory create(Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider) {
    return new CustomerService_Factory(prefManagerProvider, remoteConfigProvider);
  }

  public static CustomerService newInstance(IPrefManager prefManager,
      IRemoteConfigProvider remoteConfigProvider) {
    // Direct construction path for callers that already hold both dependencies.
    return new CustomerService(prefManager, remoteConfigProvider);
  }
}
