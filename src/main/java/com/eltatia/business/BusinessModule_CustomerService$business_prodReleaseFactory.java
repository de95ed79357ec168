/*
 * Creates ICustomerService values for injection by delegating to BusinessModule.INSTANCE. Each
 * get() resolves the LocaleScopeContainer, then gives it and the unresolved CustomerService
 * provider to the module method, which controls whether a CustomerService is constructed.
 */
package com.eltatia.business;

import com.eltatia.business.service.ICustomerService;
import com.eltatia.business.service.impl.CustomerService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_CustomerService$business_prodReleaseFactory implements Factory<ICustomerService> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Handed to the module untouched; this factory never resolves it.
   */
  private final Provider<CustomerService> customerServiceProvider;

  public BusinessModule_CustomerService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<CustomerService> customerServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.customerServiceProvider = customerServiceProvider;
  }

  @Override
  public ICustomerService get() {
    // The container is obtained from its provider on each call, while customerServiceProvider is
    // forwarded unresolved.
    return customerService$business_prodRelease(localeScopeContainerProvider.get(), customerServiceProvider);
  }

  public static BusinessModule_CustomerService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<CustomerService> customerServiceProvider) {
    return new BusinessModule_CustomerService$business_prodReleaseFactory(localeScopeContainerProvider, customerServiceProvider);
  }

  public static ICustomerService customerService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<CustomerService> customerServiceProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.customerService$business_prodRelease(localeScopeContainer, customerServiceProvider));
  }
}
