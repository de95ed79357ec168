/*
 * Provides IObdService through BusinessModule. On each call, get() reads the current
 * LocaleScopeContainer from its provider and forwards it with the ObdService provider, which it
 * leaves unread. No result is cached here, so two get() calls ask the module twice.
 */
package com.eltatia.business;

import com.eltatia.business.service.IObdService;
import com.eltatia.business.service.impl.ObdService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ObdService$business_prodReleaseFactory implements Factory<IObdService> {
  /**
   * Resolved at every get(), not at construction, so the container is fetched only when a service
   * is requested.
   */
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<ObdService> obdServiceProvider;

  public BusinessModule_ObdService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ObdService> obdServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.obdServiceProvider = obdServiceProvider;
  }

  @Override
  public IObdService get() {
    return obdService$business_prodRelease(localeScopeContainerProvider.get(), obdServiceProvider);
  }

  public static BusinessModule_ObdService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ObdService> obdServiceProvider) {
    return new BusinessModule_ObdService$business_prodReleaseFactory(localeScopeContainerProvider, obdServiceProvider);
  }

  public static IObdService obdService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<ObdService> obdServiceProvider) {
    // A null from the module becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.obdService$business_prodRelease(localeScopeContainer, obdServiceProvider));
  }
}
