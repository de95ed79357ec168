package com.eltatia.eltatia.scene.main.child.home.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers HomeSearchViewModel with the view model map under its class name.
 */
public final class HomeSearchViewModel_HiltModules {
  private HomeSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.eltatia.eltatia.scene.main.child.home.search.HomeSearchViewModel")
    public abstract ViewModel binds(HomeSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same class-name string as the map key above; the two must be changed together.
      return "com.eltatia.eltatia.scene.main.child.home.search.HomeSearchViewModel";
    }
  }
}
