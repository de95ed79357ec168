/*
 * Creates an AccountScreenManager by passing the string manager from its provider to
 * MainModule.accountScreenManager. Each get() fetches the string manager again and calls the
 * module again. Any caching comes from the component wrapping this factory in DoubleCheck.
 */
package com.eltatia.eltatia.scene.main;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.eltatia.scene.main.child.account.AccountScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_AccountScreenManagerFactory implements Factory<AccountScreenManager> {
  private final MainModule module;

  private final Provider<IStringManager> stringManagerProvider;

  public MainModule_AccountScreenManagerFactory(MainModule module,
      Provider<IStringManager> stringManagerProvider) {
    this.module = module;
    this.stringManagerProvider = stringManagerProvider;
  }

  @Override
  public AccountScreenManager get() {
    return accountScreenManager(module, stringManagerProvider.get());
  }

  public static MainModule_AccountScreenManagerFactory create(MainModule module,
      Provider<IStringManager> stringManagerProvider) {
    return new MainModule_AccountScreenManagerFactory(module, stringManagerProvider);
  }

  public static AccountScreenManager accountScreenManager(MainModule module,
      IStringManager stringManager) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(module.accountScreenManager(stringManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
