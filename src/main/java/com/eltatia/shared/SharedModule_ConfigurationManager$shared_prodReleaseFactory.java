/*
 * Supplies the IConfigurationManager binding by delegating to
 * SharedModule.INSTANCE.configurationManager$shared_prodRelease. get resolves the
 * LocaleScopeContainer but passes the ConfigurationManager provider on unresolved, which leaves
 * the module method to decide whether to build a ConfigurationManager at all.
 */
package com.eltatia.shared;

import com.eltatia.shared.di.LocaleScopeContainer;
import com.eltatia.shared.manager.ConfigurationManager;
import com.eltatia.shared.manager.IConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedModule_ConfigurationManager$shared_prodReleaseFactory implements Factory<IConfigurationManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public SharedModule_ConfigurationManager$shared_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public IConfigurationManager get() {
    // Only the locale container is resolved here, so this call does not build a
    // ConfigurationManager unless the module method calls get on configurationManagerProvider.
    return configurationManager$shared_prodRelease(localeScopeContainerProvider.get(), configurationManagerProvider);
  }

  public static SharedModule_ConfigurationManager$shared_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new SharedModule_ConfigurationManager$shared_prodReleaseFactory(localeScopeContainerProvider, configurationManagerProvider);
  }

  public static IConfigurationManager configurationManager$shared_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<ConfigurationManager> configurationManagerProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so the IConfigurationManager handed out is never null.
    return Preconditions.checkNotNullFromProvides(SharedModule.INSTANCE.configurationManager$shared_prodRelease(localeScopeContainer, configurationManagerProvider));
  }
}
