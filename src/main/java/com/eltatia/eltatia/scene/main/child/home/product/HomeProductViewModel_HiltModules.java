package com.eltatia.eltatia.scene.main.child.home.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers HomeProductViewModel with Hilt's view model lookup, keyed by its fully qualified class
 * name.
 */
public final class HomeProductViewModel_HiltModules {
  private HomeProductViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string must equal the string in KeyModule, or the view model cannot be found by
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("com.eltatia.eltatia.scene.main.child.home.product.HomeProductViewModel")
    public abstract ViewModel binds(HomeProductViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name key to the set of known view model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.eltatia.eltatia.scene.main.child.home.product.HomeProductViewModel";
    }
  }
}
