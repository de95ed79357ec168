package com.eltatia.eltatia.scene.main.child.home.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so one shared instance serves every caller, created lazily when the holder
    // class loads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The provided string is checked for null, so a null key fails at once instead of entering the
    // set.
    return Preconditions.checkNotNullFromProvides(HomeMainViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
