/*
 * Builds RemoteTooltipProvider objects for Dagger from a single IPrefManager provider. get()
 * resolves the manager and forwards it to newInstance, which calls the constructor. Because the
 * factory caches nothing, every get() returns a separate RemoteTooltipProvider.
 */
package com.eltatia.remote.algolia;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteTooltipProvider_Factory implements Factory<RemoteTooltipProvider> {
  private final Provider<IPrefManager> prefManagerProvider;

  public RemoteTooltipProvider_Factory(Provider<IPrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public RemoteTooltipProvider get() {
    return newInstance(prefManagerProvider.get());
  }

  public static RemoteTooltipProvider_Factory create(Provider<IPrefManager> prefManagerProvider) {
    return new RemoteTooltipProvider_Factory(prefManagerProvider);
  }

  public static RemoteTooltipProvider newInstance(IPrefManager prefManager) {
    return new RemoteTooltipProvider(prefManager);
  }
}
