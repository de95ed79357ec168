/*
 * Provides ICultureService from an IPrefManager and an IStringManager. Both are fetched from their
 * Providers each time get() runs and passed to BusinessModule.cultureService, and a null result is
 * refused. ICultureService is in turn an input type of the selector factory.
 */
package com.eltatia.business;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.ICultureService;
import com.eltatia.shared.manager.IPrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_CultureServiceFactory implements Factory<ICultureService> {
  private final BusinessModule module;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IStringManager> stringManagerProvider;

  public BusinessModule_CultureServiceFactory(BusinessModule module,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IStringManager> stringManagerProvider) {
    this.module = module;
    this.prefManagerProvider = prefManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  /**
   * The preference manager is resolved before the string manager, and both are passed in that
   * order; if the first Provider throws, the second is never asked.
   */
  @Override
  public ICultureService get() {
    return cultureService(module, prefManagerProvider.get(), stringManagerProvider.get());
  }

  public static BusinessModule_CultureServiceFactory create(BusinessModule module,
      Provider<IPrefManager> prefManagerProvider, Provider<IStringManager> stringManagerProvider) {
    return new BusinessModule_CultureServiceFactory(module, prefManagerProvider, stringManagerProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException with the given message.
   */
  public static ICultureService cultureService(BusinessModule instance, IPrefManager prefManager,
      IStringManager stringManager) {
    return Preconditions.checkNotNull(instance.cultureService(prefManager, stringManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
