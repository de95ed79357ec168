/*
 * Supplies an IRemoteConfigManager by calling AppModule.INSTANCE.remoteConfigManager with a
 * LocaleScopeContainer and a FireBaseRemoteConfigManager provider. get() pulls a container from
 * its provider on each call. The FireBaseRemoteConfigManager provider is forwarded without being
 * called, so building that manager is decided by the module method. Nothing is cached, and each
 * get() triggers a new module call.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.config.FireBaseRemoteConfigManager;
import com.eltatia.shared.di.LocaleScopeContainer;
import com.eltatia.shared.manager.IRemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_RemoteConfigManagerFactory implements Factory<IRemoteConfigManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Handed to the module as a Provider, so no FireBaseRemoteConfigManager exists until the module
   * method requests one.
   */
  private final Provider<FireBaseRemoteConfigManager> fireBaseRemoteConfigManagerProvider;

  public AppModule_RemoteConfigManagerFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<FireBaseRemoteConfigManager> fireBaseRemoteConfigManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.fireBaseRemoteConfigManagerProvider = fireBaseRemoteConfigManagerProvider;
  }

  @Override
  public IRemoteConfigManager get() {
    return remoteConfigManager(localeScopeContainerProvider.get(), fireBaseRemoteConfigManagerProvider);
  }

  public static AppModule_RemoteConfigManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<FireBaseRemoteConfigManager> fireBaseRemoteConfigManagerProvider) {
    return new AppModule_RemoteConfigManagerFactory(localeScopeContainerProvider, fireBaseRemoteConfigManagerProvider);
  }

  public static IRemoteConfigManager remoteConfigManager(LocaleScopeContainer localeScopeContainer,
      Provider<FireBaseRemoteConfigManager> fireBaseRemoteConfigManagerProvider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.remoteConfigManager(localeScopeContainer, fireBaseRemoteConfigManagerProvider));
  }
}
