/*
 * Builds IOrderService on demand by delegating to BusinessModule. Each get() fetches a
 * LocaleScopeContainer and passes it alongside the raw OrderService provider. The static create
 * and provides methods let wiring code run the same steps without an instance, and nothing is
 * stored besides the two providers.
 */
package com.eltatia.business;

import com.eltatia.business.service.IOrderService;
import com.eltatia.business.service.impl.OrderService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_OrderService$business_prodReleaseFactory implements Factory<IOrderService> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Never called here; the module receives the provider itself and may build an OrderService
   * lazily, repeatedly or not at all.
   */
  private final Provider<OrderService> orderServiceProvider;

  public BusinessModule_OrderService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<OrderService> orderServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public IOrderService get() {
    return orderService$business_prodRelease(localeScopeContainerProvider.get(), orderServiceProvider);
  }

  public static BusinessModule_OrderService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<OrderService> orderServiceProvider) {
    return new BusinessModule_OrderService$business_prodReleaseFactory(localeScopeContainerProvider, orderServiceProvider);
  }

  public static IOrderService orderService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<OrderService> orderServiceProvider) {
    // Rejects a null module result with NullPointerException, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.orderService$business_prodRelease(localeScopeContainer, orderServiceProvider));
  }
}
