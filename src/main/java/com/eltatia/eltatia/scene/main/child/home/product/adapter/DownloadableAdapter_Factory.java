/*
 * Supplies DownloadableAdapter instances to Dagger: it keeps a Context provider and, on each get,
 * builds a new adapter from whatever context that provider returns at that moment.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadableAdapter_Factory implements Factory<DownloadableAdapter> {
  private final Provider<Context> contextProvider;

  public DownloadableAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadableAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static DownloadableAdapter_Factory create(Provider<Context> contextProvider) {
    return new DownloadableAdapter_Factory(contextProvider);
  }

  // Builds the adapter straight from a given context, with no provider involved.
  public static DownloadableAdapter newInstance(Context context) {
    return new DownloadableAdapter(context);
  }
}
