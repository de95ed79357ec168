/*
 * Builds CultureAdapter objects for Dagger: get reads a Context from the stored provider and
 * passes it to newInstance, which calls the constructor, so every get call gives a fresh adapter.
 */
package com.eltatia.eltatia.scene.culture.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CultureAdapter_Factory implements Factory<CultureAdapter> {
  private final Provider<Context> contextProvider;

  public CultureAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CultureAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static CultureAdapter_Factory create(Provider<Context> contextProvider) {
    return new CultureAdapter_Factory(contextProvider);
  }

  public static CultureAdapter newInstance(Context context) {
    return new CultureAdapter(context);
  }
}
