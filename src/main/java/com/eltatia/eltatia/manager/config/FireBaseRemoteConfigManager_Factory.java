/*
 * Builds FireBaseRemoteConfigManager objects for dependency injection from one CoroutineScope
 * provider. The provider is read on each get() and its scope is handed through newInstance() to
 * the constructor.
 */
package com.eltatia.eltatia.manager.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FireBaseRemoteConfigManager_Factory implements Factory<FireBaseRemoteConfigManager> {
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  public FireBaseRemoteConfigManager_Factory(Provider<CoroutineScope> appCoroutineScopeProvider) {
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public FireBaseRemoteConfigManager get() {
    // The scope is fetched when a manager is requested, not when the factory is made, and each
    // call yields a new manager.
    return newInstance(appCoroutineScopeProvider.get());
  }

  public static FireBaseRemoteConfigManager_Factory create(
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new FireBaseRemoteConfigManager_Factory(appCoroutineScopeProvider);
  }

  public static FireBaseRemoteConfigManager newInstance(CoroutineScope appCoroutineScope) {
    return new FireBaseRemoteConfigManager(appCoroutineScope);
  }
}
