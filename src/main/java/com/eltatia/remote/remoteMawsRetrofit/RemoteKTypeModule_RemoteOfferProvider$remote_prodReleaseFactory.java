/*
 * Binds IRemoteDynamicProductProvider to RemoteDynamicProductProvider by passing one resolved
 * concrete instance to RemoteKTypeModule.INSTANCE.remoteOfferProvider$remote_prodRelease, with no
 * locale container involved.
 */
package com.eltatia.remote.remoteMawsRetrofit;

import com.eltatia.remote.IRemoteDynamicProductProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteKTypeModule_RemoteOfferProvider$remote_prodReleaseFactory implements Factory<IRemoteDynamicProductProvider> {
  private final Provider<RemoteDynamicProductProvider> remoteOfferProvider;

  public RemoteKTypeModule_RemoteOfferProvider$remote_prodReleaseFactory(
      Provider<RemoteDynamicProductProvider> remoteOfferProvider) {
    this.remoteOfferProvider = remoteOfferProvider;
  }

  @Override
  public IRemoteDynamicProductProvider get() {
    // Unlike the provider-forwarding bindings beside it, this one calls get() first. On every
    // call, a RemoteDynamicProductProvider with its Retrofit and IPrefManager is therefore
    // obtained before the module runs.
    return remoteOfferProvider$remote_prodRelease(remoteOfferProvider.get());
  }

  public static RemoteKTypeModule_RemoteOfferProvider$remote_prodReleaseFactory create(
      Provider<RemoteDynamicProductProvider> remoteOfferProvider) {
    return new RemoteKTypeModule_RemoteOfferProvider$remote_prodReleaseFactory(remoteOfferProvider);
  }

  public static IRemoteDynamicProductProvider remoteOfferProvider$remote_prodRelease(
      RemoteDynamicProductProvider remoteOfferProvider) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RemoteKTypeModule.INSTANCE.remoteOfferProvider$remote_prodRelease(remoteOfferProvider));
  }
}
