/*
 * Builds an AccountPresenter by calling AccountModule's presenter method with an IUrlService taken
 * from the given provider. A new service lookup and a new module call happen on each get().
 * Callers that need one shared presenter must cache it themselves, as DaggerAccountComponent does
 * with DoubleCheck.
 */
package com.eltatia.eltatia.scene.main.child.account;

import com.eltatia.business.service.IUrlService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_PresenterFactory implements Factory<AccountPresenter> {
  private final AccountModule module;

  private final Provider<IUrlService> urlServiceProvider;

  public AccountModule_PresenterFactory(AccountModule module,
      Provider<IUrlService> urlServiceProvider) {
    this.module = module;
    this.urlServiceProvider = urlServiceProvider;
  }

  @Override
  public AccountPresenter get() {
    return presenter(module, urlServiceProvider.get());
  }

  public static AccountModule_PresenterFactory create(AccountModule module,
      Provider<IUrlService> urlServiceProvider) {
    return new AccountModule_PresenterFactory(module, urlServiceProvider);
  }

  public static AccountPresenter presenter(AccountModule instance, IUrlService urlService) {
    // If the module returns null, this throws NullPointerException with the message below, so the
    // fragment never receives a null presenter.
    return Preconditions.checkNotNull(instance.presenter(urlService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
