/*
 * Creates CacheManager objects from an Android Context and the preference manager. get() pulls
 * both values from their providers and hands them to newInstance, which calls the CacheManager
 * constructor directly. Each get() therefore builds a new CacheManager, and newInstance can be
 * used on its own when the two values are already available.
 */
package com.eltatia.business.manager.impl;

import android.content.Context;

import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheManager_Factory implements Factory<CacheManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public CacheManager_Factory(Provider<Context> contextProvider,
      Provider<IPrefManager> prefManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public CacheManager get() {
    return newInstance(contextProvider.get(), prefManagerProvider.get());
  }

  public static CacheManager_Factory create(Provider<Context> contextProvider,
      Provider<IPrefManager> prefManagerProvider) {
    return new CacheManager_Factory(contextProvider, prefManagerProvider);
  }

  public static CacheManager newInstance(Context context, IPrefManager prefManager) {
    return new CacheManager(context, prefManager);
  }
}
