/*
 * Builds RemoteProductProvider objects for Dagger from two dependencies, a preference manager and
 * a tooltip provider. The factory keeps a provider for each, and every get() resolves both and
 * passes them to the constructor, giving a new RemoteProductProvider per call.
 */
package com.eltatia.remote.algolia;

import com.eltatia.remote.IRemoteTooltipProvider;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteProductProvider_Factory implements Factory<RemoteProductProvider> {
  private final Provider<IPrefManager> prefManagerProvider;

  /**
   * Source of the tooltip dependency handed to each RemoteProductProvider as its second
   * constructor argument.
   */
  private final Provider<IRemoteTooltipProvider> remoteTooltipProvider;

  public RemoteProductProvider_Factory(Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteTooltipProvider> remoteTooltipProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.remoteTooltipProvider = remoteTooltipProvider;
  }

  @Override
  public RemoteProductProvider get() {
    // The preference manager is resolved before the tooltip provider, and both are fetched again
    // on every call.
    return newInstance(prefManagerProvider.get(), remoteTooltipProvider.get());
  }

  public static RemoteProductProvider_Factory create(Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteTooltipProvider> remoteTooltipProvider) {
    return new RemoteProductProvider_Factory(prefManagerProvider, remoteTooltipProvider);
  }

  /**
   * Argument order matches the RemoteProductProvider constructor: preference manager first, then
   * tooltip provider.
   */
  public static RemoteProductProvider newInstance(IPrefManager prefManager,
      IRemoteTooltipProvider remoteTooltipProvider) {
    return new RemoteProductProvider(prefManager, remoteTooltipProvider);
  }
}
