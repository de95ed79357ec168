/*
 * Builds OrderService objects that depend only on a preferences manager. get() resolves it from
 * the provider and calls newInstance, which constructs the service.
 */
package com.eltatia.business.service.impl;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderService_Factory implements Factory<OrderService> {
  private final Provider<IPrefManager> prefManagerProvider;

  public OrderService_Factory(Provider<IPrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public OrderService get() {
    // Each call yields a distinct OrderService; whether the preferences manager is shared is up to
    // its provider.
    return newInstance(prefManagerProvider.get());
  }

  public static OrderService_Factory create(Provider<IPrefManager> prefManagerProvider) {
    return new OrderService_Factory(prefManagerProvider);
  }

  public static OrderService newInstance(IPrefManager prefManager) {
    return new OrderService(prefManager);
  }
}
