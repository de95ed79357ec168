/*
 * Builds WizardPresenter objects for Dagger from a wizard service provider and an analytics
 * manager provider. The constructor and create only store them. get() resolves both when called
 * and passes them, service first, to newInstance, which calls the presenter constructor.
 */
package com.eltatia.eltatia.scene.wizard;

import com.eltatia.business.service.IWizardService;
import com.eltatia.eltatia.manager.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WizardPresenter_Factory implements Factory<WizardPresenter> {
  private final Provider<IWizardService> wizardServiceProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public WizardPresenter_Factory(Provider<IWizardService> wizardServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.wizardServiceProvider = wizardServiceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WizardPresenter get() {
    // Both providers are queried again on each call, and each call returns a new presenter.
    return newInstance(wizardServiceProvider.get(), analyticsManagerProvider.get());
  }

  public static WizardPresenter_Factory create(Provider<IWizardService> wizardServiceProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WizardPresenter_Factory(wizardServiceProvider, analyticsManagerProvider);
  }

  public static WizardPresenter newInstance(IWizardService wizardService,
      AnalyticsManager analyticsManager) {
    return new WizardPresenter(wizardService, analyticsManager);
  }
}
