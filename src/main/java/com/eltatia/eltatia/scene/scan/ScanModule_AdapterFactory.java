/*
 * Exposes ScanModule.adapter as a provider of ScanAdapter. get() first resolves an IImageManager
 * from the stored provider, then calls the module method, and throws NullPointerException if the
 * module returns null. The scan component wraps this factory in DoubleCheck, so get() normally
 * runs once per component.
 */
package com.eltatia.eltatia.scene.scan;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.eltatia.scene.scan.adapter.ScanAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_AdapterFactory implements Factory<ScanAdapter> {
  private final ScanModule module;

  private final Provider<IImageManager> imageManagerProvider;

  public ScanModule_AdapterFactory(ScanModule module, Provider<IImageManager> imageManagerProvider) {
    this.module = module;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public ScanAdapter get() {
    return adapter(module, imageManagerProvider.get());
  }

  public static ScanModule_AdapterFactory create(ScanModule module, Provider<IImageManager> imageManagerProvider) {
    return new ScanModule_AdapterFactory(module, imageManagerProvider);
  }

  /**
   * Lets callers build an adapter directly from a module and an image manager without creating a
   * factory, with the same null check.
   */
  public static ScanAdapter adapter(ScanModule instance, IImageManager imageManager) {
    return Preconditions.checkNotNull(instance.adapter(imageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
