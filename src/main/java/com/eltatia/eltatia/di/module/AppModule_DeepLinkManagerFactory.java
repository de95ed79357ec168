/*
 * Binds IDeepLinkManager by resolving the locale scope container and passing it, with an
 * unresolved Provider of DeepLinkManager, to AppModule.INSTANCE.deepLinkManager. The factory never
 * calls that Provider itself, and it caches nothing, so each get() reaches the module again.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.deeplink.DeepLinkManager;
import com.eltatia.eltatia.manager.deeplink.IDeepLinkManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DeepLinkManagerFactory implements Factory<IDeepLinkManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Kept as a Provider so get() does not build a DeepLinkManager.
   */
  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  public AppModule_DeepLinkManagerFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  @Override
  public IDeepLinkManager get() {
    // Resolves the container, then forwards deepLinkManagerProvider unchanged.
    return deepLinkManager(localeScopeContainerProvider.get(), deepLinkManagerProvider);
  }

  public static AppModule_DeepLinkManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new AppModule_DeepLinkManagerFactory(localeScopeContainerProvider, deepLinkManagerProvider);
  }

  public static IDeepLinkManager deepLinkManager(LocaleScopeContainer localeScopeContainer,
      Provider<DeepLinkManager> deepLinkManager) {
    // A null from the module ends in a NullPointerException rather than a null IDeepLinkManager.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.deepLinkManager(localeScopeContainer, deepLinkManager));
  }
}
