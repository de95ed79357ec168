/*
 * Supplies ProductService objects, which take eleven collaborators: a vehicle service, seven
 * remote sources (dynamic products, promo tools, products, reviews, product search, translations,
 * configuration), a local seen-product store, preferences and a performance manager. The
 * constructor stores one provider per collaborator, get() resolves all eleven in field order and
 * passes them to newInstance, which calls the ProductService constructor. create is a static copy
 * of the constructor and newInstance can be used on its own when every collaborator is already
 * resolved. The factory builds a new service on each call and never caches.
 */
package com.eltatia.business.service.impl;

import com.eltatia.business.service.IVehicleService;
import com.eltatia.local.ILocalSeenProductProvider;
import com.eltatia.remote.IRemoteConfigProvider;
import com.eltatia.remote.IRemoteDynamicProductProvider;
import com.eltatia.remote.IRemoteProductProvider;
import com.eltatia.remote.IRemotePromoToolProvider;
import com.eltatia.remote.IRemoteReviewProvider;
import com.eltatia.remote.IRemoteSearchProductProvider;
import com.eltatia.remote.IRemoteTranslationProvider;
import com.eltatia.shared.manager.IPrefManager;
import com.eltatia.shared.manager.performance.IPerformanceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductService_Factory implements Factory<ProductService> {
  /**
   * The only dependency in this factory taken from the business service layer; the rest are remote
   * or local sources and shared managers.
   */
  private final Provider<IVehicleService> vehicleServiceProvider;

  private final Provider<IRemoteDynamicProductProvider> remoteDynamicProductProvider;

  private final Provider<IRemotePromoToolProvider> remotePromoToolProvider;

  private final Provider<IRemoteProductProvider> remoteProductProvider;

  private final Provider<IRemoteReviewProvider> remoteReviewProvider;

  private final Provider<IRemoteSearchProductProvider> remoteSearchProductProvider;

  private final Provider<IRemoteTranslationProvider> remoteTranslationProvider;

  private final Provider<IRemoteConfigProvider> remoteConfigProvider;

  /**
   * The single local data source here, alongside seven remote ones.
   */
  private final Provider<ILocalSeenProductProvider> localSeenProductProvider;

  private final Provider<IPrefManager> prefManagerProvider;

  private final Provider<IPerformanceManager> performanceManagerProvider;

  /**
   * All eleven providers are stored without checks; a null provider is accepted here and only
   * fails with a NullPointerException once get() dereferences it.
   */
  public ProductService_Factory(Provider<IVehicleService> vehicleServiceProvider,
      Provider<IRemoteDynamicProductProvider> remoteDynamicProductProvider,
      Provider<IRemotePromoToolProvider> remotePromoToolProvider,
      Provider<IRemoteProductProvider> remoteProductProvider,
      Provider<IRemoteReviewProvider> remoteReviewProvider,
      Provider<IRemoteSearchProductProvider> remoteSearchProductProvider,
      Provider<IRemoteTranslationProvider> remoteTranslationProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<ILocalSeenProductProvider> localSeenProductProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IPerformanceManager> performanceManagerProvider) {
    this.vehicleServiceProvider = vehicleServiceProvider;
    this.remoteDynamicProductProvider = remoteDynamicProductProvider;
    this.remotePromoToolProvider = remotePromoToolProvider;
    this.remoteProductProvider = remoteProductProvider;
    this.remoteReviewProvider = remoteReviewProvider;
    this.remoteSearchProductProvider = remoteSearchProductProvider;
    this.remoteTranslationProvider = remoteTranslationProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.localSeenProductProvider = localSeenProductProvider;
    this.prefManagerProvider = prefManagerProvider;
    // Field order here sets the order in which get() queries the providers, because it reads them
    // in the same sequence.
    this.performanceManagerProvider = performanceManagerProvider;
  }

  @Override
  public ProductService get() {
    // Java evaluates these arguments left to right, so the vehicle service provider is asked first
    // and the performance manager provider last. Every call constructs a new ProductService and
    // makes eleven provider lookups, so two calls make twenty-two lookups and two distinct
    // services; sharing of the collaborators between them is decided solely by the providers.
    return newInstance(vehicleServiceProvider.get(), remoteDynamicProductProvider.get(), remotePromoToolProvider.get(), remoteProductProvider.get(), remoteReviewProvider.get(), remoteSearchProductProvider.get(), remoteTranslationProvider.get(), remoteConfigProvider.get(), localSeenProductProvider.get(), prefManagerProvider.get(), performanceManagerProvider.get());
  }

  public static ProductService_Factory create(Provider<IVehicleService> vehicleServiceProvider,
      Provider<IRemoteDynamicProductProvider> remoteDynamicProductProvider,
      Provider<IRemotePromoToolProvider> remotePromoToolProvider,
      Provider<IRemoteProductProvider> remoteProductProvider,
      Provider<IRemoteReviewProvider> remoteReviewProvider,
      Provider<IRemoteSearchProductProvider> remoteSearchProductProvider,
      Provider<IRemoteTranslationProvider> remoteTranslationProvider,
      Provider<IRemoteConfigProvider> remoteConfigProvider,
      Provider<ILocalSeenProductProvider> localSeenProductProvider,
      Provider<IPrefManager> prefManagerProvider,
      Provider<IPerformanceManager> performanceManagerProvider) {
    // Parameter order must stay identical to the constructor's, since create simply forwards its
    // eleven arguments to it.
    return new ProductService_Factory(vehicleServiceProvider, remoteDynamicProductProvider, remotePromoToolProvider, remoteProductProvider, remoteReviewProvider, remoteSearchProductProvider, remoteTranslationProvider, remoteConfigProvider, localSeenProductProvider, prefManagerProvider, performanceManagerProvider);
  }

  public static ProductService newInstance(IVehicleService vehicleService,
      IRemoteDynamicProductProvider remoteDynamicProductProvider,
      IRemotePromoToolProvider remotePromoToolProvider,
      IRemoteProductProvider remoteProductProvider, IRemoteReviewProvider remoteReviewProvider,
      IRemoteSearchProductProvider remoteSearchProductProvider,
      IRemoteTranslationProvider remoteTranslationProvider,
      IRemoteConfigProvider remoteConfigProvider, ILocalSeenProductProvider localSeenProductProvider,
      IPrefManager prefManager, IPerformanceManager performanceManager) {
    // Each argument position has its own type, so keeping this list aligned with the
    // ProductService constructor is what keeps every collaborator going to the right parameter.
    return new ProductService(vehicleService, remoteDynamicProductProvider, remotePromoToolProvider, remoteProductProvider, remoteReviewProvider, remoteSearchProductProvider, remoteTranslationProvider, remoteConfigProvider, localSeenProductProvider, prefManager, performanceManager);
  }
}
