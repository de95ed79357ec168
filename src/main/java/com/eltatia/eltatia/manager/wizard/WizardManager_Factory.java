/*
 * Creates a WizardManager from a single IWizardService for Dagger. get fetches the service from
 * the stored provider on each call and passes it to newInstance, so each get yields a separate
 * WizardManager.
 */
package com.eltatia.eltatia.manager.wizard;

import com.eltatia.business.service.IWizardService;

import dagger.internal.Factory;

public final class WizardManager_Factory implements Factory<WizardManager> {
  private final javax.inject.Provider<IWizardService> wizardServiceProvider;

  public WizardManager_Factory(javax.inject.Provider<IWizardService> wizardServiceProvider) {
    this.wizardServiceProvider = wizardServiceProvider;
  }

  @Override
  public WizardManager get() {
    return newInstance(wizardServiceProvider.get());
  }

  public static WizardManager_Factory create(
      javax.inject.Provider<IWizardService> wizardServiceProvider) {
    // A new factory wraps each provider passed in; no instance is shared between calls.
    return new WizardManager_Factory(wizardServiceProvider);
  }

  public static WizardManager newInstance(IWizardService wizardService) {
    return new WizardManager(wizardService);
  }
}
