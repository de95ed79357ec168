package com.eltatia.eltatia.scene.main.child.home.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeMainViewModel_HiltModules {
  private HomeMainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers the view model in a string-keyed map of ViewModel bindings. The key must be the
     * same string the key module supplies, or the lookup fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.eltatia.eltatia.scene.main.child.home.main.HomeMainViewModel")
    public abstract ViewModel binds(HomeMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the map key above; renaming or moving the class without updating
      // both breaks the pairing.
      return "com.eltatia.eltatia.scene.main.child.home.main.HomeMainViewModel";
    }
  }
}
