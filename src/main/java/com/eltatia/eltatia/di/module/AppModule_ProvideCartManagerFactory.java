/*
 * Produces an ICartManager by calling AppModule.INSTANCE.provideCartManager with a
 * LocaleScopeContainer and a CartManager provider. get() takes the container fresh on each call.
 * It forwards the CartManager provider without calling it, which leaves the choice and timing of
 * construction to the module method. The factory stores only its two providers.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.cart.CartManager;
import com.eltatia.eltatia.manager.cart.ICartManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCartManagerFactory implements Factory<ICartManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<CartManager> cartManagerProvider;

  public AppModule_ProvideCartManagerFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<CartManager> cartManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.cartManagerProvider = cartManagerProvider;
  }

  @Override
  public ICartManager get() {
    // The container provider is asked on every call, so scoping of the container decides whether
    // the same one is reused.
    return provideCartManager(localeScopeContainerProvider.get(), cartManagerProvider);
  }

  public static AppModule_ProvideCartManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<CartManager> cartManagerProvider) {
    return new AppModule_ProvideCartManagerFactory(localeScopeContainerProvider, cartManagerProvider);
  }

  public static ICartManager provideCartManager(LocaleScopeContainer localeScopeContainer,
      Provider<CartManager> cartManagerProvider) {
    // Rejects a null return from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCartManager(localeScopeContainer, cartManagerProvider));
  }
}
