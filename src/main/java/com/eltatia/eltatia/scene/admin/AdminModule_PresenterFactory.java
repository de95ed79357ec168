/*
 * Obtains an AdminPresenter from AdminModule's presenter method and feeds it the remote
 * configuration manager taken from the provider at the moment get is called.
 */
package com.eltatia.eltatia.scene.admin;

import com.eltatia.eltatia.manager.config.IRemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdminModule_PresenterFactory implements Factory<AdminPresenter> {
  private final AdminModule module;

  private final Provider<IRemoteConfigManager> remoteConfigManagerProvider;

  public AdminModule_PresenterFactory(AdminModule module,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    this.module = module;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public AdminPresenter get() {
    // The provider is queried only here, so creating the factory does not touch the remote
    // configuration manager.
    return presenter(module, remoteConfigManagerProvider.get());
  }

  public static AdminModule_PresenterFactory create(AdminModule module,
      Provider<IRemoteConfigManager> remoteConfigManagerProvider) {
    return new AdminModule_PresenterFactory(module, remoteConfigManagerProvider);
  }

  public static AdminPresenter presenter(AdminModule instance,
      IRemoteConfigManager remoteConfigManager) {
    // A null presenter is rejected with a NullPointerException rather than passed on.
    return Preconditions.checkNotNull(instance.presenter(remoteConfigManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
