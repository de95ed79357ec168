package com.eltatia.eltatia.scene.main.child.home.product;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view model key string, checking that the module method did not return null.
 */
public final class HomeProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one lazily created instance is shared.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomeProductViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
