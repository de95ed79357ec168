/*
 * Builds RemoteReviewProvider objects for Dagger, handing each one the preference manager resolved
 * from the stored provider. Every get() call constructs a new instance.
 */
package com.eltatia.remote.algolia;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteReviewProvider_Factory implements Factory<RemoteReviewProvider> {
  private final Provider<IPrefManager> prefManagerProvider;

  public RemoteReviewProvider_Factory(Provider<IPrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public RemoteReviewProvider get() {
    // Resolves the preference manager anew each time, so its scope decides whether instances share
    // one manager.
    return newInstance(prefManagerProvider.get());
  }

  public static RemoteReviewProvider_Factory create(Provider<IPrefManager> prefManagerProvider) {
    return new RemoteReviewProvider_Factory(prefManagerProvider);
  }

  /**
   * Static path for callers that already hold an IPrefManager and need no factory.
   */
  public static RemoteReviewProvider newInstance(IPrefManager prefManager) {
    return new RemoteReviewProvider(prefManager);
  }
}
