/*
 * Provides IVideoService by forwarding two things to BusinessModule: a LocaleScopeContainer
 * resolved on each get() and the VideoService provider as is. Because the factory keeps no
 * instance, every injection that reaches it asks the module again.
 */
package com.eltatia.business;

import com.eltatia.business.service.IVideoService;
import com.eltatia.business.service.impl.VideoService;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_VideoService$business_prodReleaseFactory implements Factory<IVideoService> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Kept unresolved, so building a VideoService, if it happens at all, is the module's choice.
   */
  private final Provider<VideoService> videoServiceProvider;

  public BusinessModule_VideoService$business_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<VideoService> videoServiceProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.videoServiceProvider = videoServiceProvider;
  }

  @Override
  public IVideoService get() {
    return videoService$business_prodRelease(localeScopeContainerProvider.get(), videoServiceProvider);
  }

  public static BusinessModule_VideoService$business_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<VideoService> videoServiceProvider) {
    return new BusinessModule_VideoService$business_prodReleaseFactory(localeScopeContainerProvider, videoServiceProvider);
  }

  /**
   * Static, so the same delegation can run without a factory instance; the caller supplies an
   * already resolved container.
   */
  public static IVideoService videoService$business_prodRelease(
      LocaleScopeContainer localeScopeContainer, Provider<VideoService> videoServiceProvider) {
    // Null results fail here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(BusinessModule.INSTANCE.videoService$business_prodRelease(localeScopeContainer, videoServiceProvider));
  }
}
