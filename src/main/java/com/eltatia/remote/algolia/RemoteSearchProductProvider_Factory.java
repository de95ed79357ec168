/*
 * Builds RemoteSearchProductProvider objects for Dagger from an IPrefManager provider and an
 * IRemoteSearchOemProvider provider. get() resolves both and hands them to newInstance, which
 * calls the constructor. Nothing is cached here, so each get() produces a fresh object together
 * with freshly requested dependencies.
 */
package com.eltatia.remote.algolia;

import com.eltatia.remote.IRemoteSearchOemProvider;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteSearchProductProvider_Factory implements Factory<RemoteSearchProductProvider> {
  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IRemoteSearchOemProvider> searchOemProvider;

  public RemoteSearchProductProvider_Factory(Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteSearchOemProvider> searchOemProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.searchOemProvider = searchOemProvider;
  }

  @Override
  public RemoteSearchProductProvider get() {
    // Arguments resolve left to right, prefManager first; the OEM dependency is requested by its
    // interface, so whatever the graph binds to IRemoteSearchOemProvider is used here.
    return newInstance(prefManagerProvider.get(), searchOemProvider.get());
  }

  public static RemoteSearchProductProvider_Factory create(Provider<IPrefManager> prefManagerProvider,
      Provider<IRemoteSearchOemProvider> searchOemProvider) {
    return new RemoteSearchProductProvider_Factory(prefManagerProvider, searchOemProvider);
  }

  public static RemoteSearchProductProvider newInstance(IPrefManager prefManager,
      IRemoteSearchOemProvider searchOemProvider) {
    return new RemoteSearchProductProvider(prefManager, searchOemProvider);
  }
}
