/*
 * Builds ICacheManager for injection. get() pulls a Context and an IPrefManager from their
 * providers, in that order, and hands both to BusinessModule.cacheManager, rejecting a null
 * result.
 */
package com.eltatia.business;

import android.content.Context;

import com.eltatia.business.manager.ICacheManager;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_CacheManagerFactory implements Factory<ICacheManager> {
  private final BusinessModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  public BusinessModule_CacheManagerFactory(BusinessModule module,
      Provider<Context> contextProvider, Provider<IPrefManager> prefManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * No instance is kept here. Every call resolves both providers again and reruns the module
   * method, so repeated calls can yield separate managers unless the module method returns a
   * shared one.
   */
  @Override
  public ICacheManager get() {
    return cacheManager(module, contextProvider.get(), prefManagerProvider.get());
  }

  public static BusinessModule_CacheManagerFactory create(BusinessModule module,
      Provider<Context> contextProvider, Provider<IPrefManager> prefManagerProvider) {
    return new BusinessModule_CacheManagerFactory(module, contextProvider, prefManagerProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, so null never
   * reaches the injection site.
   */
  public static ICacheManager cacheManager(BusinessModule instance, Context context,
      IPrefManager prefManager) {
    return Preconditions.checkNotNull(instance.cacheManager(context, prefManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
