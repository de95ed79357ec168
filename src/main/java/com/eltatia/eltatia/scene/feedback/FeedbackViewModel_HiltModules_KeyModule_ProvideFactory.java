// Generated-form: Dagger 2.51 factory for the Hilt 2.51 KeyModule, written out because no annotation processor runs over the app's sources.
package com.eltatia.eltatia.scene.feedback;

import dagger.internal.Factory;

/**
 * Supplies the FeedbackViewModel key-set entry; the key module is stateless, so one shared instance serves.
 */
public final class FeedbackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedbackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedbackViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FeedbackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
