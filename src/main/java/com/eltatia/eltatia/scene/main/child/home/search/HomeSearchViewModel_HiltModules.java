// Generated-form: Hilt 2.51 ViewModelProcessor output (class keys, as Hilt 2.51's HiltViewModelFactory reads them), written out because no annotation processor runs over the app's sources.
package com.eltatia.eltatia.scene.main.child.home.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers HomeSearchViewModel with Hilt: one module maps it into the view model map, the other adds its
 * class to the key set.
 */
@OriginatingElement(
    topLevelClass = HomeSearchViewModel.class
)
public final class HomeSearchViewModel_HiltModules {
  private HomeSearchViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must be the same class as the one KeyModule adds, or the view model cannot be
     * looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(HomeSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(HomeSearchViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class to the set of keys Hilt uses to know which view models are injectable.
     */
    @Provides
    @IntoMap
    @LazyClassKey(HomeSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
