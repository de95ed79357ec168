/*
 * Produces VehicleNIPresenter instances by reading the pref manager from its provider and passing
 * it to VehicleNIModule.presenter, without caching anything itself.
 */
package com.eltatia.eltatia.scene.vehicle.add.ni;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleNIModule_PresenterFactory implements Factory<VehicleNIPresenter> {
  private final VehicleNIModule module;

  private final Provider<IPrefManager> prefManagerProvider;

  public VehicleNIModule_PresenterFactory(VehicleNIModule module,
      Provider<IPrefManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public VehicleNIPresenter get() {
    // The pref manager is fetched again on every get, so each presenter receives whatever the
    // provider returns at that moment.
    return presenter(module, prefManagerProvider.get());
  }

  public static VehicleNIModule_PresenterFactory create(VehicleNIModule module,
      Provider<IPrefManager> prefManagerProvider) {
    return new VehicleNIModule_PresenterFactory(module, prefManagerProvider);
  }

  public static VehicleNIPresenter presenter(VehicleNIModule instance, IPrefManager prefManager) {
    // Turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.presenter(prefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
