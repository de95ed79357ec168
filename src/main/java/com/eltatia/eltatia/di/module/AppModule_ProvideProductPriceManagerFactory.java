/*
 * Supplies an IProductPriceManager by delegating to AppModule.INSTANCE.provideProductPriceManager.
 * Each get() resolves a LocaleScopeContainer and forwards the ProductPriceManager provider without
 * invoking it. Whether and when a ProductPriceManager gets built is therefore left to the module
 * method. The two providers are set once in the constructor and are the factory's only state.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.productPrice.IProductPriceManager;
import com.eltatia.eltatia.manager.productPrice.ProductPriceManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProductPriceManagerFactory implements Factory<IProductPriceManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Forwarded as a Provider, never called by this factory itself.
   */
  private final Provider<ProductPriceManager> productPriceManagerProvider;

  public AppModule_ProvideProductPriceManagerFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ProductPriceManager> productPriceManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.productPriceManagerProvider = productPriceManagerProvider;
  }

  @Override
  public IProductPriceManager get() {
    // No caching happens here, so repeated get() calls produce repeated module calls.
    return provideProductPriceManager(localeScopeContainerProvider.get(), productPriceManagerProvider);
  }

  public static AppModule_ProvideProductPriceManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ProductPriceManager> productPriceManagerProvider) {
    return new AppModule_ProvideProductPriceManagerFactory(localeScopeContainerProvider, productPriceManagerProvider);
  }

  public static IProductPriceManager provideProductPriceManager(
      LocaleScopeContainer localeScopeContainer,
      Provider<ProductPriceManager> productPriceManagerProvider) {
    // Throws a NullPointerException if the module method returns null, so callers never receive a
    // null price manager.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProductPriceManager(localeScopeContainer, productPriceManagerProvider));
  }
}
