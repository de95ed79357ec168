/*
 * Supplies IStringManager by passing a Context from its Provider to BusinessModule.stringManager
 * on each get(), and rejects null. IStringManager is also an input type of the culture, product
 * and selector factories.
 */
package com.eltatia.business;

import android.content.Context;

import com.eltatia.business.manager.IStringManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_StringManagerFactory implements Factory<IStringManager> {
  private final BusinessModule module;

  private final Provider<Context> contextProvider;

  public BusinessModule_StringManagerFactory(BusinessModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No caching: each call reads contextProvider again and reruns the module method.
   */
  @Override
  public IStringManager get() {
    return stringManager(module, contextProvider.get());
  }

  public static BusinessModule_StringManagerFactory create(BusinessModule module,
      Provider<Context> contextProvider) {
    return new BusinessModule_StringManagerFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null.
   */
  public static IStringManager stringManager(BusinessModule instance, Context context) {
    return Preconditions.checkNotNull(instance.stringManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
