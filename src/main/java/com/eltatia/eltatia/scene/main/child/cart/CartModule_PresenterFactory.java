/*
 * Builds a CartPresenter by passing an IUrlService, taken from the provider at each get(), to
 * CartModule's presenter method. Every call yields whatever the module returns, because nothing is
 * cached here. DaggerCartComponent wraps this factory so that one presenter is kept.
 */
package com.eltatia.eltatia.scene.main.child.cart;

import com.eltatia.business.service.IUrlService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_PresenterFactory implements Factory<CartPresenter> {
  private final CartModule module;

  private final Provider<IUrlService> urlServiceProvider;

  public CartModule_PresenterFactory(CartModule module, Provider<IUrlService> urlServiceProvider) {
    this.module = module;
    this.urlServiceProvider = urlServiceProvider;
  }

  @Override
  public CartPresenter get() {
    return presenter(module, urlServiceProvider.get());
  }

  public static CartModule_PresenterFactory create(CartModule module,
      Provider<IUrlService> urlServiceProvider) {
    return new CartModule_PresenterFactory(module, urlServiceProvider);
  }

  public static CartPresenter presenter(CartModule instance, IUrlService urlService) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of handing null to the caller.
    return Preconditions.checkNotNull(instance.presenter(urlService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
