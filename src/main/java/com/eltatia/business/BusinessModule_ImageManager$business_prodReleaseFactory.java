/*
 * Produces IImageManager objects for injection by forwarding to BusinessModule.INSTANCE. On each
 * get() the LocaleScopeContainer is resolved, while the GlideImageManager provider goes to the
 * module unresolved, so the module decides whether a GlideImageManager is built.
 */
package com.eltatia.business;

import com.eltatia.business.manager.IImageManager;
import com.eltatia.business.manager.impl.glide.GlideImageManager;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ImageManager$business_prodReleaseFactory implements Factory<IImageManager> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Forwarded untouched; only the module method may call get() on it.
   */
  private final Provider<GlideImageManager> glideImageManagerProvider;

  public BusinessModule_ImageManager$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<GlideImageManager> glideImageManagerProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.glideImageManagerProvider = glideImageManagerProvider;
  }

  @Override
  public IImageManager get() {
    // Only the container provider is queried here before both values reach the static helper.
    return imageManager$business_prodRelease(localeScopeContainerProvider.get(), glideImageManagerProvider);
  }

  public static BusinessModule_ImageManager$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<GlideImageManager> glideImageManagerProvider) {
    return new BusinessModule_ImageManager$business_prodReleaseFactory(localeScopeContainerProvider, glideImageManagerProvider);
  }

  public static IImageManager imageManager$business_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<GlideImageManager> glideImageManagerProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so injected
    // IImageManager values are non-null.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.imageManager$business_prodRelease(localeScopeContainer, glideImageManagerProvider));
  }
}
