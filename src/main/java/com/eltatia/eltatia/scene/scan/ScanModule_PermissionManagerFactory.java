/*
 * Exposes ScanModule.permissionManager as a provider of IPermissionManager. get() resolves an
 * IPrefManager from the stored provider, passes it to the module, and throws NullPointerException
 * if the module returns null. In the scan component this factory sits behind DoubleCheck, so the
 * presenter and any other consumer share one permission manager.
 */
package com.eltatia.eltatia.scene.scan;

import com.eltatia.business.manager.IPermissionManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_PermissionManagerFactory implements Factory<IPermissionManager> {
  private final ScanModule module;

  private final Provider<IPrefManager> prefManagerProvider;

  public ScanModule_PermissionManagerFactory(ScanModule module, Provider<IPrefManager> prefManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public IPermissionManager get() {
    return permissionManager(module, prefManagerProvider.get());
  }

  public static ScanModule_PermissionManagerFactory create(ScanModule module, Provider<IPrefManager> prefManagerProvider) {
    return new ScanModule_PermissionManagerFactory(module, prefManagerProvider);
  }

  /**
   * Static path for building a permission manager from an already resolved IPrefManager, with the
   * same null check.
   */
  public static IPermissionManager permissionManager(ScanModule instance, IPrefManager prefManager) {
    return Preconditions.checkNotNull(instance.permissionManager(prefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
