/*
 * Supplies an INotifManager to Dagger's object graph by delegating to
 * AppModule.INSTANCE.notifManager. Each get() resolves the LocaleScopeContainer right away, but
 * hands over the FireBaseNotifManager provider unresolved, so the module method decides whether
 * and when that implementation is built. The factory keeps no instance of its own, and every get()
 * runs the module method again.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.notif.FireBaseNotifManager;
import com.eltatia.eltatia.manager.notif.INotifManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_NotifManagerFactory implements Factory<INotifManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Passed on as a Provider rather than an instance, so building a FireBaseNotifManager is left to
   * the module method.
   */
  private final Provider<FireBaseNotifManager> fireBaseNotifManagerProvider;

  public AppModule_NotifManagerFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<FireBaseNotifManager> fireBaseNotifManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.fireBaseNotifManagerProvider = fireBaseNotifManagerProvider;
  }

  @Override
  public INotifManager get() {
    return notifManager(localeScopeContainerProvider.get(), fireBaseNotifManagerProvider);
  }

  public static AppModule_NotifManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<FireBaseNotifManager> fireBaseNotifManagerProvider) {
    return new AppModule_NotifManagerFactory(localeScopeContainerProvider, fireBaseNotifManagerProvider);
  }

  public static INotifManager notifManager(LocaleScopeContainer localeScopeContainer,
      Provider<FireBaseNotifManager> fireBaseNotifManagerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null manager never reaches callers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.notifManager(localeScopeContainer, fireBaseNotifManagerProvider));
  }
}
