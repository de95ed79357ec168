/*
 * Supplies IConnectionManager by passing a Context from its Provider to
 * BusinessModule.connectionManager on each get() call, and refuses a null result.
 */
package com.eltatia.business;

import android.content.Context;

import com.eltatia.business.manager.IConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ConnectionManagerFactory implements Factory<IConnectionManager> {
  private final BusinessModule module;

  private final Provider<Context> contextProvider;

  public BusinessModule_ConnectionManagerFactory(BusinessModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call asks contextProvider again and reruns the module method; nothing is stored between
   * calls.
   */
  @Override
  public IConnectionManager get() {
    return connectionManager(module, contextProvider.get());
  }

  public static BusinessModule_ConnectionManagerFactory create(BusinessModule module,
      Provider<Context> contextProvider) {
    return new BusinessModule_ConnectionManagerFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the supplied message if the module method returns null.
   */
  public static IConnectionManager connectionManager(BusinessModule instance, Context context) {
    return Preconditions.checkNotNull(instance.connectionManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
