/*
 * Supplies an IPlayerManager from the dependency-free AppModule.playerManager, so the only field
 * is the module. get() delegates to the static playerManager helper, which throws
 * NullPointerException if the module returns null.
 */
package com.eltatia.eltatia;

import com.eltatia.eltatia.manager.player.IPlayerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_PlayerManagerFactory implements Factory<IPlayerManager> {
  private final AppModule module;

  public AppModule_PlayerManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IPlayerManager get() {
    return playerManager(module);
  }

  public static AppModule_PlayerManagerFactory create(AppModule module) {
    return new AppModule_PlayerManagerFactory(module);
  }

  public static IPlayerManager playerManager(AppModule module) {
    return Preconditions.checkNotNull(module.playerManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
