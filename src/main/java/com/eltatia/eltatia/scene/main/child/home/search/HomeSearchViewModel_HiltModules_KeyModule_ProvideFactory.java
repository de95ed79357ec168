package com.eltatia.eltatia.scene.main.child.home.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Shared stateless instance, created lazily through the holder class.
   */
  public static HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at runtime if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(HomeSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
