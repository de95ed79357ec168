/*
 * Supplies IImageManager by passing a Context from its Provider to BusinessModule.imageManager,
 * and rejects a null result.
 */
package com.eltatia.business;

import android.content.Context;

import com.eltatia.business.manager.IImageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ImageManagerFactory implements Factory<IImageManager> {
  private final BusinessModule module;

  private final Provider<Context> contextProvider;

  public BusinessModule_ImageManagerFactory(BusinessModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Fetches a Context on every call, so the module method runs once per request; no instance is
   * kept here.
   */
  @Override
  public IImageManager get() {
    return imageManager(module, contextProvider.get());
  }

  public static BusinessModule_ImageManagerFactory create(BusinessModule module,
      Provider<Context> contextProvider) {
    return new BusinessModule_ImageManagerFactory(module, contextProvider);
  }

  /**
   * Usable without building a factory; throws NullPointerException if the module returns null.
   */
  public static IImageManager imageManager(BusinessModule instance, Context context) {
    return Preconditions.checkNotNull(instance.imageManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
