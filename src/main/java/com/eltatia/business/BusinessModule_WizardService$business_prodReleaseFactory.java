/*
 * Delivers IWizardService by asking BusinessModule with a LocaleScopeContainer fetched at call
 * time and the WizardService provider unfetched. Only the two providers are stored, so each get()
 * repeats the full path through the module.
 */
package com.eltatia.business;

import com.eltatia.business.service.IWizardService;
import com.eltatia.business.service.impl.WizardService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_WizardService$business_prodReleaseFactory implements Factory<IWizardService> {
  /**
   * get() resolves this on every call; the constructor only keeps the reference.
   */
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * The module, not this class, decides whether get() is ever called on this provider.
   */
  private final Provider<WizardService> wizardServiceProvider;

  public BusinessModule_WizardService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<WizardService> wizardServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.wizardServiceProvider = wizardServiceProvider;
  }

  @Override
  public IWizardService get() {
    return wizardService$business_prodRelease(localeScopeContainerProvider.get(), wizardServiceProvider);
  }

  public static BusinessModule_WizardService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<WizardService> wizardServiceProvider) {
    return new BusinessModule_WizardService$business_prodReleaseFactory(localeScopeContainerProvider, wizardServiceProvider);
  }

  public static IWizardService wizardService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<WizardService> wizardServiceProvider) {
    // A null return from the module throws NullPointerException here, so the interface is never
    // bound to null.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.wizardService$business_prodRelease(localeScopeContainer, wizardServiceProvider));
  }
}
