/*
 * Obtains a Retrofit from RemoteKTypeModule.retrofit() on each get, with no arguments and no
 * caching in this class.
 */
package com.eltatia.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RemoteKTypeModule_RetrofitFactory implements Factory<Retrofit> {
  private final RemoteKTypeModule module;

  public RemoteKTypeModule_RetrofitFactory(RemoteKTypeModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return retrofit(module);
  }

  public static RemoteKTypeModule_RetrofitFactory create(RemoteKTypeModule module) {
    return new RemoteKTypeModule_RetrofitFactory(module);
  }

  public static Retrofit retrofit(RemoteKTypeModule instance) {
    // A null Retrofit from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.retrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
