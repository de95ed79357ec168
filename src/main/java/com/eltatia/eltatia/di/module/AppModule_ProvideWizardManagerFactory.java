/*
 * Supplies an IWizardManager by calling AppModule.INSTANCE.provideWizardManager. The
 * LocaleScopeContainer is resolved eagerly in get(), whereas the WizardManager provider is passed
 * along lazily. Construction of the concrete WizardManager is therefore up to the module method.
 * The factory itself holds just the two providers and keeps no result between calls.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.wizard.IWizardManager;
import com.eltatia.eltatia.manager.wizard.WizardManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideWizardManagerFactory implements Factory<IWizardManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Passed on unresolved so the module method decides whether a WizardManager is created.
   */
  private final Provider<WizardManager> wizardManagerProvider;

  public AppModule_ProvideWizardManagerFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<WizardManager> wizardManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.wizardManagerProvider = wizardManagerProvider;
  }

  @Override
  public IWizardManager get() {
    return provideWizardManager(localeScopeContainerProvider.get(), wizardManagerProvider);
  }

  public static AppModule_ProvideWizardManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<WizardManager> wizardManagerProvider) {
    return new AppModule_ProvideWizardManagerFactory(localeScopeContainerProvider, wizardManagerProvider);
  }

  public static IWizardManager provideWizardManager(LocaleScopeContainer localeScopeContainer,
      Provider<WizardManager> wizardManagerProvider) {
    // A null return from the module method ends in a NullPointerException here rather than a null
    // result.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWizardManager(localeScopeContainer, wizardManagerProvider));
  }
}
