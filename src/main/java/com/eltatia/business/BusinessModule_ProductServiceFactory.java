/*
 * Builds IProductService from eight dependencies: a vehicle service, six remote providers (offer,
 * product, review, product search, OEM search, translation) and a string manager. get() resolves
 * each Provider in that fixed order, passes the results straight to BusinessModule.productService,
 * and rejects a null return with a NullPointerException. Nothing is cached, so each get() resolves
 * all eight providers again. The constructor, create() and the static productService() share one
 * parameter order, which must match the module method.
 */
package com.eltatia.business;

import com.eltatia.business.manager.IStringManager;
import com.eltatia.business.service.IProductService;
import com.eltatia.business.service.IVehicleService;
import com.eltatia.remote.IRemoteOfferProvider;
import com.eltatia.remote.IRemoteProductProvider;
import com.eltatia.remote.IRemoteReviewProvider;
import com.eltatia.remote.IRemoteSearchOEMProvider;
import com.eltatia.remote.IRemoteSearchProductProvider;
import com.eltatia.remote.IRemoteTranslationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are final and set once in the constructor. Each holds a Provider, not a resolved
 * dependency, so no remote provider is touched until get() runs.
 */
public final class BusinessModule_ProductServiceFactory implements Factory<IProductService> {
  private final BusinessModule module;

  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IRemoteOfferProvider> remoteOfferProvider;

  private final Provider<IRemoteProductProvider> remoteProductProvider;

  private final Provider<IRemoteReviewProvider> remoteReviewProvider;

  private final Provider<IRemoteSearchProductProvider> remoteSearchProductProvider;

  private final Provider<IRemoteSearchOEMProvider> remoteSearchOEMProvider;

  private final Provider<IRemoteTranslationProvider> remoteTranslationProvider;

  private final Provider<IStringManager> stringManagerProvider;

  /**
   * Every Provider argument has a distinct type, so a mismatched argument order fails to compile
   * rather than injecting the wrong dependency.
   */
  public BusinessModule_ProductServiceFactory(BusinessModule module,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IRemoteOfferProvider> remoteOfferProvider,
      Provider<IRemoteProductProvider> remoteProductProvider,
      Provider<IRemoteReviewProvider> remoteReviewProvider,
      Provider<IRemoteSearchProductProvider> remoteSearchProductProvider,
      Provider<IRemoteSearchOEMProvider> remoteSearchOEMProvider,
      Provider<IRemoteTranslationProvider> remoteTranslationProvider,
      Provider<IStringManager> stringManagerProvider) {
    this.module = module;
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.remoteOfferProvider = remoteOfferProvider;
    this.remoteProductProvider = remoteProductProvider;
    this.remoteReviewProvider = remoteReviewProvider;
    this.remoteSearchProductProvider = remoteSearchProductProvider;
    this.remoteSearchOEMProvider = remoteSearchOEMProvider;
    this.remoteTranslationProvider = remoteTranslationProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  /**
   * Resolution order is vehicle service, offer, product, review, product search, OEM search,
   * translation, string manager. If any Provider throws, the later ones are not called and no
   * service is built.
   */
  @Override
  public IProductService get() {
    return productService(module, vehicleServiceProvider.get(), remoteOfferProvider.get(), remoteProductProvider.get(), remoteReviewProvider.get(), remoteSearchProductProvider.get(), remoteSearchOEMProvider.get(), remoteTranslationProvider.get(), stringManagerProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with these arguments in the same order.
   */
  public static BusinessModule_ProductServiceFactory create(BusinessModule module,
      Provider<IVehicleService> vehicleServiceProvider,
      Provider<IRemoteOfferProvider> remoteOfferProvider,
      Provider<IRemoteProductProvider> remoteProductProvider,
      Provider<IRemoteReviewProvider> remoteReviewProvider,
      Provider<IRemoteSearchProductProvider> remoteSearchProductProvider,
      Provider<IRemoteSearchOEMProvider> remoteSearchOEMProvider,
      Provider<IRemoteTranslationProvider> remoteTranslationProvider,
      Provider<IStringManager> stringManagerProvider) {
    return new BusinessModule_ProductServiceFactory(module, vehicleServiceProvider, remoteOfferProvider, remoteProductProvider, remoteReviewProvider, remoteSearchProductProvider, remoteSearchOEMProvider, remoteTranslationProvider, stringManagerProvider);
  }

  /**
   * Forwards all eight arguments unchanged to BusinessModule.productService. A null return is
   * converted into a NullPointerException carrying the given message.
   */
  public static IProductService productService(BusinessModule instance,
      IVehicleService vehicleService, IRemoteOfferProvider remoteOfferProvider,
      IRemoteProductProvider remoteProductProvider, IRemoteReviewProvider remoteReviewProvider,
      IRemoteSearchProductProvider remoteSearchProductProvider,
      IRemoteSearchOEMProvider remoteSearchOEMProvider,
      IRemoteTranslationProvider remoteTranslationProvider, IStringManager stringManager) {
    return Preconditions.checkNotNull(instance.productService(vehicleService, remoteOfferProvider, remoteProductProvider, remoteReviewProvider, remoteSearchProductProvider, remoteSearchOEMProvider, remoteTranslationProvider, stringManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
