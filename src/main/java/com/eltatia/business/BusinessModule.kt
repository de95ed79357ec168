/*
 * Supplies Dagger with the business-layer services and managers, each bound to its interface type,
 * by reading from or filling the string-keyed map held by the injected LocaleScopeContainer. Every
 * provider method follows one path: look up a fixed key, and if an object is there, cast it back
 * to the concrete class and return it; otherwise ask the javax.inject Provider for a new instance,
 * store it under the key, and return it. The map is the only state these methods touch, and all of
 * them share it, so an instance lives as long as its entry stays in that map. The key strings are
 * hand-written literals and do not always match the method name.
 */
package com.eltatia.business

import com.eltatia.business.manager.IConnectionManager
import com.eltatia.business.manager.IImageManager
import com.eltatia.business.manager.impl.ConnectionManager
import com.eltatia.business.manager.impl.glide.GlideImageManager
import com.eltatia.business.service.IABTestService
import com.eltatia.business.service.IAdService
import com.eltatia.business.service.IAppVersionService
import com.eltatia.business.service.ICatalogService
import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.ICustomerService
import com.eltatia.business.service.IDeepLinkService
import com.eltatia.business.service.ILoyaltyService
import com.eltatia.business.service.IObdService
import com.eltatia.business.service.IOrderService
import com.eltatia.business.service.IPriceService
import com.eltatia.business.service.IProductService
import com.eltatia.business.service.ITrackingService
import com.eltatia.business.service.IUrlService
import com.eltatia.business.service.IUserService
import com.eltatia.business.service.IVehicleSearchService
import com.eltatia.business.service.IVehicleService
import com.eltatia.business.service.IVideoService
import com.eltatia.business.service.IWizardService
import com.eltatia.business.service.IXSellService
import com.eltatia.business.service.impl.ABTestService
import com.eltatia.business.service.impl.AdService
import com.eltatia.business.service.impl.AppVersionService
import com.eltatia.business.service.impl.CatalogService
import com.eltatia.business.service.impl.CultureService
import com.eltatia.business.service.impl.CustomerService
import com.eltatia.business.service.impl.DeepLinkService
import com.eltatia.business.service.impl.LoyaltyService
import com.eltatia.business.service.impl.ObdService
import com.eltatia.business.service.impl.OrderService
import com.eltatia.business.service.impl.PriceService
import com.eltatia.business.service.impl.ProductService
import com.eltatia.business.service.impl.TrackingService
import com.eltatia.business.service.impl.UrlService
import com.eltatia.business.service.impl.UserService
import com.eltatia.business.service.impl.VehicleSearchService
import com.eltatia.business.service.impl.VehicleService
import com.eltatia.business.service.impl.VideoService
import com.eltatia.business.service.impl.WizardService
import com.eltatia.business.service.impl.XSellService
import com.eltatia.shared.di.LocaleScopeContainer
import dagger.Module
import dagger.Provides
import javax.inject.Provider

// Each service is created once per locale and cached in the LocaleScopeContainer by its class name.
@Module
object BusinessModule {

  /**
   * Dagger calls this whenever ICultureService is injected. The Provider argument is lazy, so no
   * CultureService is built unless the key is missing. The JvmName pins the JVM method name to the
   * form Kotlin gives internal members of a module named business_prodRelease, so that name stays
   * fixed even if the module name changes.
   */
  @Provides
  @JvmName("cultureService\$business_prodRelease")
  internal fun cultureService(
        localeScopeContainer : LocaleScopeContainer,
        cultureServiceProvider: Provider<CultureService>): ICultureService {
    // The key is a literal, not derived from the class, so renaming CultureService leaves the key
    // as it is. Only a null lookup result leads to a new instance; any non-null value under this
    // key is reused.
    var service = localeScopeContainer.dependenciesHashMap.get("CultureService")
    if (service != null) {
      // The cast assumes only a CultureService is ever stored under this key; any other object
      // placed there would throw ClassCastException here rather than be replaced.
      return service as CultureService
    }
    else {
      // Provider.get() runs only on a miss. If it throws, nothing has been stored yet, so the next
      // request starts again from an empty key.
      val newService = cultureServiceProvider.get()
      // Storing before returning means a later request, such as a second screen injecting
      // ICultureService, takes the cached branch and receives this same object instead of a new
      // one.
      localeScopeContainer.dependenciesHashMap.put("CultureService",newService)
      return newService
    }
  }

  /**
   * Same lookup-or-create flow under "UrlService". First request: no entry, so urlServiceProvider
   * builds one, it is stored and returned. Second request: the lookup finds that object, and it is
   * cast back and returned.
   */
  @Provides
  @JvmName("urlService\$business_prodRelease")
  internal fun urlService(
          localeScopeContainer : LocaleScopeContainer,
          urlServiceProvider: Provider<UrlService>): IUrlService {
    var service = localeScopeContainer.dependenciesHashMap.get("UrlService")
    if (service != null) {
      return service as UrlService
    }
    else {
      val newService = urlServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("UrlService",newService)
      return newService
      }
  }

  @Provides
  @JvmName("vehicleSearchService\$business_prodRelease")
  internal fun vehicleSearchService(
          localeScopeContainer : LocaleScopeContainer,
          vehicleSearchServiceProvider: Provider<VehicleSearchService>): IVehicleSearchService {
    // The key matches the implementation class name exactly, and a String key only matches a
    // string with identical spelling and case.
    var service = localeScopeContainer.dependenciesHashMap.get("VehicleSearchService")
    if (service != null) {
      return service as VehicleSearchService
    }
    else {
      val newService = vehicleSearchServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("VehicleSearchService",newService)
      return newService
    }
  }

  /**
   * ConnectionManager is cached in the same map as the services, so a manager key and a service
   * key must never be the same string, or one cast would receive the other's object.
   */
  @Provides
  @JvmName("connectionManager\$business_prodRelease")
  internal fun connectionManager(
          localeScopeContainer : LocaleScopeContainer,
          connectionManagerProvider: Provider<ConnectionManager>): IConnectionManager {
    var service = localeScopeContainer.dependenciesHashMap.get("ConnectionManager")
    if (service != null) {
      return service as ConnectionManager
    }
    else {
      val newService = connectionManagerProvider.get()
      localeScopeContainer.dependenciesHashMap.put("ConnectionManager",newService)
      return newService
    }
  }

  @Provides
  @JvmName("imageManager\$business_prodRelease")
  internal fun imageManager(
          localeScopeContainer : LocaleScopeContainer,
          glideImageManagerProvider: Provider<GlideImageManager>): IImageManager {
    // The key names the Glide implementation, not the interface or the method. Binding
    // IImageManager to another implementation would need its own key and cast, or the cast below
    // would fail on an entry left by GlideImageManager.
    var service = localeScopeContainer.dependenciesHashMap.get("GlideImageManager")
    if (service != null) {
      return service as GlideImageManager
    }
    else {
      val newService = glideImageManagerProvider.get()
      localeScopeContainer.dependenciesHashMap.put("GlideImageManager",newService)
      return newService
    }
  }

  /**
   * Once stored, the same TrackingService is returned to every injection of ITrackingService that
   * reads this container.
   */
  @Provides
  @JvmName("trackingService\$business_prodRelease")
  internal fun trackingService(
          localeScopeContainer : LocaleScopeContainer,
          trackingServiceProvider: Provider<TrackingService>): ITrackingService {
    var service = localeScopeContainer.dependenciesHashMap.get("TrackingService")
    if (service != null) {
      return service as TrackingService
    }
    else {
      val newService = trackingServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("TrackingService",newService)
      return newService
    }  }

  @Provides
  @JvmName("priceService\$business_prodRelease")
  internal fun priceService(
          localeScopeContainer : LocaleScopeContainer,
          priceServiceProvider: Provider<PriceService>): IPriceService {
    // Follows the same path as the other providers: a hit returns the stored PriceService; a miss
    // builds, stores and returns one.
    var service = localeScopeContainer.dependenciesHashMap.get("PriceService")
    if (service != null) {
      return service as PriceService
    }
    else {
      val newService = priceServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("PriceService",newService)
      return newService
    }  }

  @Provides
  @JvmName("appVersionService\$business_prodRelease")
  internal fun appVersionService(
          localeScopeContainer : LocaleScopeContainer,
          appVersionServiceProvider: Provider<AppVersionService>): IAppVersionService {
    // The returned object is the one held in the map, so any state AppVersionService keeps is
    // shared by every holder of the interface.
    var service = localeScopeContainer.dependenciesHashMap.get("AppVersionService")
    if (service != null) {
      return service as AppVersionService
    }
    else {
      val newService = appVersionServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("AppVersionService",newService)
      return newService
    }  }

  @Provides
  @JvmName("abTestService\$business_prodRelease")
  internal fun abTestService(
          localeScopeContainer : LocaleScopeContainer,
          abTestServiceProvider: Provider<ABTestService>): IABTestService {
    // The key keeps the class's capital "AB", so a lookup spelled any other way would miss and
    // create a second instance.
    var service = localeScopeContainer.dependenciesHashMap.get("ABTestService")
    if (service != null) {
      return service as ABTestService
    }
    else {
      val newService = abTestServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("ABTestService",newService)
      return newService
    }  }

  @Provides
  @JvmName("orderService\$business_prodRelease")
  internal fun orderService(
          localeScopeContainer : LocaleScopeContainer,
          orderServiceProvider: Provider<OrderService>): IOrderService {
    // OrderService is stored under "OrderService" on the first request and reused after that; the
    // provider is not consulted again while the entry exists.
    var service = localeScopeContainer.dependenciesHashMap.get("OrderService")
    if (service != null) {
      return service as OrderService
    }
    else {
      val newService = orderServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("OrderService",newService)
      return newService
    }  }

  @Provides
  @JvmName("customerService\$business_prodRelease")
  internal fun customerService(
          localeScopeContainer : LocaleScopeContainer,
          customerServiceProvider: Provider<CustomerService>): ICustomerService {
    // A miss here calls customerServiceProvider.get(), which builds CustomerService along with
    // whatever that class needs injected, before the result is stored.
    var service = localeScopeContainer.dependenciesHashMap.get("CustomerService")
    if (service != null) {
      return service as CustomerService
    }
    else {
      val newService = customerServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("CustomerService",newService)
      return newService
    }
  }

  @Provides
  @JvmName("obdService\$business_prodRelease")
  internal fun obdService(
          localeScopeContainer : LocaleScopeContainer,
          obdServiceProvider: Provider<ObdService>): IObdService {
    // The cast target ObdService must be the same type the provider creates, since this method
    // alone both writes and reads the "ObdService" key.
    var service = localeScopeContainer.dependenciesHashMap.get("ObdService")
    if (service != null) {
      return service as ObdService
    }
    else {
      val newService = obdServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("ObdService",newService)
      return newService
    }  }


  @Provides
  @JvmName("videoService\$business_prodRelease")
  internal fun videoService(
          localeScopeContainer : LocaleScopeContainer,
          videoServiceProvider: Provider<VideoService>): IVideoService {
    // A miss stores the provider's result before returning it, so a second call finds the entry
    // and skips the provider.
    var service = localeScopeContainer.dependenciesHashMap.get("VideoService")
    if (service != null) {
      return service as VideoService
    }
    else {
      val newService = videoServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("VideoService",newService)
      return newService
    }  }

  @Provides
  @JvmName("xSellService\$business_prodRelease")
  internal fun xSellService(
          localeScopeContainer : LocaleScopeContainer,
          xSellServiceProvider: Provider<XSellService>): IXSellService {
    // The JvmName uses a lowercase x while the key uses "XSellService"; the key string, not the
    // method name, decides what is found in the map.
    var service = localeScopeContainer.dependenciesHashMap.get("XSellService")
    if (service != null) {
      return service as XSellService
    }
    else {
      val newService = xSellServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("XSellService",newService)
      return newService
    }  }

  /**
   * The method is named adBannerService but caches under "AdService". It is the only binding for
   * IAdService in this module, so code reading the map by key has to use "AdService".
   */
  @Provides
  @JvmName("adBannerService\$business_prodRelease")
  internal fun adBannerService(
          localeScopeContainer : LocaleScopeContainer,
          adServiceProvider: Provider<AdService>): IAdService {
    var service = localeScopeContainer.dependenciesHashMap.get("AdService")
    if (service != null) {
      return service as AdService
    }
    else {
      val newService = adServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("AdService",newService)
      return newService
    }  }

  @Provides
  @JvmName("catalogService\$business_prodRelease")
  internal fun catalogService(
          localeScopeContainer : LocaleScopeContainer,
          catalogServiceProvider: Provider<CatalogService>): ICatalogService {
    // CatalogService is created on the first lookup miss and returned from the map on every later
    // request.
    var service = localeScopeContainer.dependenciesHashMap.get("CatalogService")
    if (service != null) {
      return service as CatalogService
    }
    else {
      val newService = catalogServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("CatalogService",newService)
      return newService
    }
  }

  @Provides
  @JvmName("productService\$business_prodRelease")
  internal fun productService(
          localeScopeContainer : LocaleScopeContainer,
          productServiceProvider: Provider<ProductService>): IProductService {
    // The stored ProductService is returned as IProductService; the cast only restores the
    // concrete type that was put under this key.
    var service = localeScopeContainer.dependenciesHashMap.get("ProductService")
    if (service != null) {
      return service as ProductService
    }
    else {
      val newService = productServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("ProductService",newService)
      return newService
    }
  }


  @Provides
  @JvmName("userService\$business_prodRelease")
  internal fun userService(
          localeScopeContainer : LocaleScopeContainer,
          userServiceProvider: Provider<UserService>): IUserService {
    // As with the others, a failure inside the provider leaves "UserService" unset, so the next
    // injection attempts creation again.
    var service = localeScopeContainer.dependenciesHashMap.get("UserService")
    if (service != null) {
      return service as UserService
    }
    else {
      val newService = userServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("UserService",newService)
      return newService
    }
  }

  @Provides
  @JvmName("vehicleService\$business_prodRelease")
  internal fun vehicleService(
          localeScopeContainer : LocaleScopeContainer,
          vehicleServiceProvider: Provider<VehicleService>): IVehicleService {
    // "VehicleService" and "VehicleSearchService" are distinct keys, so the two vehicle-related
    // services are cached and created independently of each other.
    var service = localeScopeContainer.dependenciesHashMap.get("VehicleService")
    if (service != null) {
      return service as VehicleService
    }
    else {
      val newService = vehicleServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("VehicleService",newService)
      return newService
    }
  }


  @Provides
  @JvmName("loyaltyService\$business_prodRelease")
  internal fun loyaltyService(
          localeScopeContainer : LocaleScopeContainer,
          loyaltyServiceProvider: Provider<LoyaltyService>): ILoyaltyService {
    // The first request stores LoyaltyService; later requests get that same instance back through
    // the cast in the hit branch.
    var service = localeScopeContainer.dependenciesHashMap.get("LoyaltyService")
    if (service != null) {
      return service as LoyaltyService
    }
    else {
      val newService = loyaltyServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("LoyaltyService",newService)
      return newService
    }
  }

  @Provides
  @JvmName("wizardService\$business_prodRelease")
  internal fun wizardService(
          localeScopeContainer : LocaleScopeContainer,
          wizardServiceProvider: Provider<WizardService>): IWizardService {
    // Lookup, then a cast on a hit, or provider, store and return on a miss, in that order;
    // reversing store and return would not change the result, but skipping the store would create
    // a new WizardService on every injection.
    var service = localeScopeContainer.dependenciesHashMap.get("WizardService")
    if (service != null) {
      return service as WizardService
    }
    else {
      val newService = wizardServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("WizardService",newService)
      return newService
    }
  }

  @Provides
  @JvmName("deepLinkService\$business_prodRelease")
  internal fun deepLinkService(
          localeScopeContainer : LocaleScopeContainer,
          deepLinkServiceProvider: Provider<DeepLinkService>): IDeepLinkService {
    // The last binding follows the same rule: "DeepLinkService" must only ever hold a
    // DeepLinkService, or the cast below throws.
    var service = localeScopeContainer.dependenciesHashMap.get("DeepLinkService")
    if (service != null) {
      return service as DeepLinkService
    }
    else {
      val newService = deepLinkServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("DeepLinkService",newService)
      return newService
    }
  }


}
