/*
 * Builds an IPlayerManager through AppModule.INSTANCE.playerManager. On each get(), the factory
 * takes a LocaleScopeContainer from its provider and passes the PlayerManager provider along
 * unresolved, so the module method chooses whether a PlayerManager is created. The static
 * playerManager method does the same work when callers already hold a container.
 */
package com.eltatia.eltatia.di.module;

import com.eltatia.eltatia.manager.player.IPlayerManager;
import com.eltatia.eltatia.manager.player.youtube.PlayerManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_PlayerManagerFactory implements Factory<IPlayerManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Kept as a Provider, so no PlayerManager is built until the module method asks for one.
   */
  private final Provider<PlayerManager> playerManagerProvider;

  public AppModule_PlayerManagerFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<PlayerManager> playerManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.playerManagerProvider = playerManagerProvider;
  }

  @Override
  public IPlayerManager get() {
    return playerManager(localeScopeContainerProvider.get(), playerManagerProvider);
  }

  public static AppModule_PlayerManagerFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<PlayerManager> playerManagerProvider) {
    return new AppModule_PlayerManagerFactory(localeScopeContainerProvider, playerManagerProvider);
  }

  public static IPlayerManager playerManager(LocaleScopeContainer localeScopeContainer,
      Provider<PlayerManager> playerManagerProvider) {
    // A null result from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.playerManager(localeScopeContainer, playerManagerProvider));
  }
}
