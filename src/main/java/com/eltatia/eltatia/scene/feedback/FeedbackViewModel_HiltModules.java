package com.eltatia.eltatia.scene.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers FeedbackViewModel with Hilt: one module maps it into the view model map, the other
 * adds its key to the key set.
 */
public final class FeedbackViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string that KeyModule provides, or the view model cannot be
     * looked up.
     */
    @Binds
    @IntoMap
    @StringKey("com.eltatia.eltatia.scene.feedback.FeedbackViewModel")
    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the set of keys Hilt uses to know which view models are injectable.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.eltatia.eltatia.scene.feedback.FeedbackViewModel";
    }
  }

  private FeedbackViewModel_HiltModules() {
  }
}
