/*
 * Provides IXSellService through BusinessModule. get() resolves a LocaleScopeContainer and passes
 * it with the XSellService provider, which it does not resolve. The factory keeps no instance, so
 * each call reaches the module again.
 */
package com.eltatia.business;

import com.eltatia.business.service.IXSellService;
import com.eltatia.business.service.impl.XSellService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_XSellService$business_prodReleaseFactory implements Factory<IXSellService> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Handed to the module unresolved, leaving the creation of an XSellService to it.
   */
  private final Provider<XSellService> xSellServiceProvider;

  public BusinessModule_XSellService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<XSellService> xSellServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.xSellServiceProvider = xSellServiceProvider;
  }

  @Override
  public IXSellService get() {
    return xSellService$business_prodRelease(localeScopeContainerProvider.get(), xSellServiceProvider);
  }

  public static BusinessModule_XSellService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<XSellService> xSellServiceProvider) {
    // Equivalent to the constructor, offered as a static entry point for wiring code.
    return new BusinessModule_XSellService$business_prodReleaseFactory(localeScopeContainerProvider, xSellServiceProvider);
  }

  public static IXSellService xSellService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<XSellService> xSellServiceProvider) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.xSellService$business_prodRelease(localeScopeContainer, xSellServiceProvider));
  }
}
