/*
 * Exposes the IRemoteReviewProvider binding declared in RemoteSearchModule. get() resolves the
 * LocaleScopeContainer and calls the module singleton with it and the unresolved
 * RemoteReviewProvider provider. The module decides what is returned; the factory passes the
 * arguments through and refuses a null result.
 */
package com.eltatia.remote.algolia;

import com.eltatia.remote.IRemoteReviewProvider;
import com.eltatia.shared.di.LocaleScopeContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteSearchModule_RemoteReviewProvider$remote_prodReleaseFactory implements Factory<IRemoteReviewProvider> {
  private final Provider<LocaleScopeContainer> localeScopeContainerProvider;

  /**
   * Forwarded unresolved, so a RemoteReviewProvider is built only when the module method requests
   * it.
   */
  private final Provider<RemoteReviewProvider> remoteReviewProvider;

  public RemoteSearchModule_RemoteReviewProvider$remote_prodReleaseFactory(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteReviewProvider> remoteReviewProvider) {
    this.localeScopeContainerProvider = localeScopeContainerProvider;
    this.remoteReviewProvider = remoteReviewProvider;
  }

  @Override
  public IRemoteReviewProvider get() {
    // The locale container is resolved again on each call, while the review provider is passed
    // lazily.
    return remoteReviewProvider$remote_prodRelease(localeScopeContainerProvider.get(), remoteReviewProvider);
  }

  public static RemoteSearchModule_RemoteReviewProvider$remote_prodReleaseFactory create(
      Provider<LocaleScopeContainer> localeScopeContainerProvider,
      Provider<RemoteReviewProvider> remoteReviewProvider) {
    return new RemoteSearchModule_RemoteReviewProvider$remote_prodReleaseFactory(localeScopeContainerProvider, remoteReviewProvider);
  }

  public static IRemoteReviewProvider remoteReviewProvider$remote_prodRelease(
      LocaleScopeContainer localeScopeContainer,
      Provider<RemoteReviewProvider> remoteReviewProvider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than returning it.
    return Preconditions.checkNotNullFromProvides(RemoteSearchModule.INSTANCE.remoteReviewProvider$remote_prodRelease(localeScopeContainer, remoteReviewProvider));
  }
}
