/*
 * Supplies ICookieManager by calling the no-argument BusinessModule.cookieManager on every get(),
 * with no other dependencies, and rejects a null result.
 */
package com.eltatia.business;

import com.eltatia.business.manager.ICookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessModule_CookieManagerFactory implements Factory<ICookieManager> {
  private final BusinessModule module;

  public BusinessModule_CookieManagerFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public ICookieManager get() {
    return cookieManager(module);
  }

  public static BusinessModule_CookieManagerFactory create(BusinessModule module) {
    return new BusinessModule_CookieManagerFactory(module);
  }

  /**
   * Static entry point for callers that hold only a module; a null from the module becomes a
   * NullPointerException.
   */
  public static ICookieManager cookieManager(BusinessModule instance) {
    return Preconditions.checkNotNull(instance.cookieManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
