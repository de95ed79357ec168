/*
 * Supplies CultureService objects that depend on five collaborators: preferences, local secure
 * storage, the local database manager, a LocaleScopeContainer and a shortcut manager. The
 * constructor stores one provider for each, get() resolves all five in that order and hands them
 * to newInstance, which calls the CultureService constructor. Unlike the other dependencies here,
 * LocaleScopeContainer is requested as a concrete class rather than an interface.
 */
package com.eltatia.business.service.impl;

import com.eltatia.local.ILocalDatabaseManager;
import com.eltatia.local.ILocalSecure;
import com.eltatia.shared.di.LocaleScopeContainer;
import com.eltatia.shared.manager.ICustomShortcutManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CultureService_Factory implements Factory<CultureService> {
  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<ILocalSecure> localSecureProvider;

  private final Provider<ILocalDatabaseManager> localDatabaseManagerProvider;

  /**
   * The only provider in this factory typed by a concrete class instead of an interface.
   */
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<ICustomShortcutManager> shortcutManagerProvider;

  public CultureService_Factory(Provider<IPrefManager> prefManagerProvider,
      Provider<ILocalSecure> localSecureProvider,
      Provider<ILocalDatabaseManager> localDatabaseManagerProvider,
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ICustomShortcutManager> shortcutManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.localSecureProvider = localSecureProvider;
    this.localDatabaseManagerProvider = localDatabaseManagerProvider;
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.shortcutManagerProvider = shortcutManagerProvider;
  }

  @Override
  public CultureService get() {
    // The five providers are queried left to right in the order their fields are declared, and
    // each call produces a separate CultureService; calling twice triggers ten provider lookups.
    return newInstance(prefManagerProvider.get(), localSecureProvider.get(), localDatabaseManagerProvider.get(), localeScopeContainerProvider.get(), shortcutManagerProvider.get());
  }

  public static CultureService_Factory create(Provider<IPrefManager> prefManagerProvider,
      Provider<ILocalSecure> localSecureProvider,
      Provider<ILocalDatabaseManager> localDatabaseManagerProvider,
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ICustomShortcutManager> shortcutManagerProvider) {
    // Wraps the five providers without resolving any of them, so nothing is created until get()
    // runs.
    return new CultureService_Factory(prefManagerProvider, localSecureProvider, localDatabaseManagerProvider, localeScopeContainerProvider, shortcutManagerProvider);
  }

  public static CultureService newInstance(IPrefManager prefManager, ILocalSecure localSecure,
      ILocalDatabaseManager localDatabaseManager, LocaleScopeContainer localeScopeContainer,
      ICustomShortcutManager shortcutManager) {
    // The argument order must match the CultureService constructor exactly, since each position
    // expects a different type.
    return new CultureService(prefManager, localSecure, localDatabaseManager, localeScopeContainer, shortcutManager);
  }
}
