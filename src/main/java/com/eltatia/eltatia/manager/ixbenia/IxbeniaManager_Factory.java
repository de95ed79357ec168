/*
 * Builds IxbeniaManager objects for dependency injection from one provider. Each get() reads that
 * provider and passes the value through newInstance() to the IxbeniaManager constructor.
 */
package com.eltatia.eltatia.manager.ixbenia;

import co.ixbenia.sdk.IxbeNiaSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for IxbeniaManager. It is given a IxbeNiaSDK.Builder rather than an SDK that is
 * already built.
 */
public final class IxbeniaManager_Factory implements Factory<IxbeniaManager> {
  private final Provider<IxbeNiaSDK.Builder> ixbeniaSDKProvider;

  public IxbeniaManager_Factory(Provider<IxbeNiaSDK.Builder> ixbeniaSDKProvider) {
    this.ixbeniaSDKProvider = ixbeniaSDKProvider;
  }

  @Override
  public IxbeniaManager get() {
    // The builder is passed on exactly as the provider returns it. Nothing here configures it or
    // calls build() on it.
    return newInstance(ixbeniaSDKProvider.get());
  }

  public static IxbeniaManager_Factory create(
      Provider<IxbeNiaSDK.Builder> ixbeniaSDKProvider) {
    return new IxbeniaManager_Factory(ixbeniaSDKProvider);
  }

  public static IxbeniaManager newInstance(IxbeNiaSDK.Builder ixbeniaSDK) {
    return new IxbeniaManager(ixbeniaSDK);
  }
}
