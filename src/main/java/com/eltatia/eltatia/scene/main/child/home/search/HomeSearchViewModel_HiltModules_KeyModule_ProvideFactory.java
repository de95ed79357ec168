// Generated-form: Dagger 2.51 factory for the Hilt 2.51 KeyModule, written out because no annotation processor runs over the app's sources.
package com.eltatia.eltatia.scene.main.child.home.search;

import dagger.internal.Factory;

/**
 * Supplies the HomeSearchViewModel key-set entry; the key module is stateless, so one shared instance serves.
 */
public final class HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
