// Generated-form: Dagger 2.51 factory for the Hilt 2.51 KeyModule, written out because no annotation processor runs over the app's sources.
package com.eltatia.eltatia.scene.main.child.home.main;

import dagger.internal.Factory;

/**
 * Supplies the HomeMainViewModel key-set entry; the key module is stateless, so one shared instance serves.
 */
public final class HomeMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeMainViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final HomeMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
