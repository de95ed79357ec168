/*
 * Supplies VehiclePlatePresenter instances by fetching the pref manager from its provider and
 * handing it to VehiclePlateModule.presenter. It holds no instance of its own, so every get calls
 * the module again.
 */
package com.eltatia.eltatia.scene.vehicle.add.plate;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehiclePlateModule_PresenterFactory implements Factory<VehiclePlatePresenter> {
  private final VehiclePlateModule module;

  private final Provider<IPrefManager> prefManagerProvider;

  public VehiclePlateModule_PresenterFactory(VehiclePlateModule module,
      Provider<IPrefManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public VehiclePlatePresenter get() {
    // The pref manager is read anew for each get, right before the module call.
    return presenter(module, prefManagerProvider.get());
  }

  public static VehiclePlateModule_PresenterFactory create(VehiclePlateModule module,
      Provider<IPrefManager> prefManagerProvider) {
    return new VehiclePlateModule_PresenterFactory(module, prefManagerProvider);
  }

  public static VehiclePlatePresenter presenter(VehiclePlateModule instance,
      IPrefManager prefManager) {
    // A null returned by the module becomes a NullPointerException with this message instead of an
    // empty presenter field.
    return Preconditions.checkNotNull(instance.presenter(prefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
