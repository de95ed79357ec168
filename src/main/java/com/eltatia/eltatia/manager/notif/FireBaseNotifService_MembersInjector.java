/*
 * Fills the emarsysManager and appCoroutineScope fields of a FireBaseNotifService that has already
 * been created, using two providers held by this injector. injectMembers resolves both providers
 * and delegates to the static setters, which can also be called on their own.
 */
package com.eltatia.eltatia.manager.notif;

import com.eltatia.eltatia.manager.emarsys.IEmarsysManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FireBaseNotifService_MembersInjector implements
    MembersInjector<FireBaseNotifService> {
  private final Provider<IEmarsysManager> emarsysManagerProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  public FireBaseNotifService_MembersInjector(Provider<IEmarsysManager> emarsysManagerProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    this.emarsysManagerProvider = emarsysManagerProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  public static MembersInjector<FireBaseNotifService> create(
      Provider<IEmarsysManager> emarsysManagerProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new FireBaseNotifService_MembersInjector(emarsysManagerProvider, appCoroutineScopeProvider);
  }

  /**
   * Sets emarsysManager before appCoroutineScope. If the second provider throws, the instance is
   * left with only the first field set.
   */
  @Override
  public void injectMembers(FireBaseNotifService instance) {
    injectEmarsysManager(instance, emarsysManagerProvider.get());
    injectAppCoroutineScope(instance, appCoroutineScopeProvider.get());
  }

  /**
   * The static setters let callers inject one field at a time without a provider. Each assigns its
   * field directly, overwriting any previous value.
   */
  public static void injectEmarsysManager(FireBaseNotifService instance,
      IEmarsysManager emarsysManager) {
    instance.emarsysManager = emarsysManager;
  }

  public static void injectAppCoroutineScope(FireBaseNotifService instance,
      CoroutineScope appCoroutineScope) {
    instance.appCoroutineScope = appCoroutineScope;
  }
}
