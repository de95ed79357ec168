/*
 * Builds an AdminPresenter from an A/B test service and a configuration manager for Dagger. create
 * stores the two providers in a new factory. Each get reads the test service, then the
 * configuration manager, and passes both to newInstance, which calls the presenter's constructor,
 * so every get returns a new presenter.
 */
package com.eltatia.eltatia.scene.admin;

import com.eltatia.business.service.IABTestService;
import com.eltatia.shared.manager.IConfigurationManager;

import dagger.internal.Factory;

public final class AdminPresenter_Factory implements Factory<AdminPresenter> {
  private final javax.inject.Provider<IABTestService> abTestServiceProvider;

  private final javax.inject.Provider<IConfigurationManager> configurationManagerProvider;

  public AdminPresenter_Factory(javax.inject.Provider<IABTestService> abTestServiceProvider,
      javax.inject.Provider<IConfigurationManager> configurationManagerProvider) {
    this.abTestServiceProvider = abTestServiceProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public AdminPresenter get() {
    // Nothing is cached here. Whether presenters share one test service or configuration manager
    // depends only on how those providers are scoped.
    return newInstance(abTestServiceProvider.get(), configurationManagerProvider.get());
  }

  public static AdminPresenter_Factory create(
      javax.inject.Provider<IABTestService> abTestServiceProvider,
      javax.inject.Provider<IConfigurationManager> configurationManagerProvider) {
    return new AdminPresenter_Factory(abTestServiceProvider, configurationManagerProvider);
  }

  public static AdminPresenter newInstance(IABTestService abTestService,
      IConfigurationManager configurationManager) {
    return new AdminPresenter(abTestService, configurationManager);
  }
}
