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
   * Each provider below follows the same steps: look up the string key, cast a hit to the concrete
   * class, or build the object from the Provider, store it and return it. Keep the key, the cast
   * and the Provider type in step when adding or renaming one.
   */
  @Provides
  @JvmName("cultureService\$business_prodRelease")
  internal fun cultureService(
        localeScopeContainer : LocaleScopeContainer,
        cultureServiceProvider: Provider<CultureService>): ICultureService {
    // The map lookup is keyed by a plain string, so this key must stay unique across the whole
    // container. If any other provider stores a different type under "CultureService", the cast
    // below throws ClassCastException.
    var service = localeScopeContainer.dependenciesHashMap.get("CultureService")
    // A null lookup result counts as a miss. An entry stored as null would therefore be rebuilt on
    // every call.
    if (service != null) {
      return service as CultureService
    }
    else {
      // The provider is asked for a new instance only when the container has no entry, so its
      // dependencies are built at most once per container entry.
      val buff = cultureServiceProvider.get()
      // The new instance is stored before it is returned, so the next request against the same
      // LocaleScopeContainer gets this same object instead of a fresh one.
      localeScopeContainer.dependenciesHashMap.put("CultureService",buff)
      return buff as CultureService
    }
  }

  @Provides
  @JvmName("urlService\$business_prodRelease")
  internal fun urlService(
          localeScopeContainer : LocaleScopeContainer,
          urlServiceProvider: Provider<UrlService>): IUrlService {
    // The same string appears in both the lookup and the put. Changing only one of them makes
    // every call miss and build a new instance.
    var service = localeScopeContainer.dependenciesHashMap.get("UrlService")
    if (service != null) {
      return service as UrlService
    }
    else {
      val buff = urlServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("UrlService",buff)
      return buff as UrlService
      }
  }

  @Provides
  @JvmName("vehicleSearchService\$business_prodRelease")
  internal fun vehicleSearchService(
          localeScopeContainer : LocaleScopeContainer,
          vehicleSearchServiceProvider: Provider<VehicleSearchService>): IVehicleSearchService {
    var service = localeScopeContainer.dependenciesHashMap.get("VehicleSearchService")
    if (service != null) {
      return service as VehicleSearchService
    }
    else {
      val buff = vehicleSearchServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("VehicleSearchService",buff)
      return buff as VehicleSearchService
    }
  }

  @Provides
  @JvmName("connectionManager\$business_prodRelease")
  internal fun connectionManager(
          localeScopeContainer : LocaleScopeContainer,
          connectionManagerProvider: Provider<ConnectionManager>): IConnectionManager {
    // The manager is cached in the same per-locale map as the services. A new LocaleScopeContainer
    // therefore gets its own ConnectionManager instance.
    var service = localeScopeContainer.dependenciesHashMap.get("ConnectionManager")
    if (service != null) {
      return service as ConnectionManager
    }
    else {
      val buff = connectionManagerProvider.get()
      localeScopeContainer.dependenciesHashMap.put("ConnectionManager",buff)
      return buff as ConnectionManager
    }
  }

  @Provides
  @JvmName("imageManager\$business_prodRelease")
  internal fun imageManager(
          localeScopeContainer : LocaleScopeContainer,
          glideImageManagerProvider: Provider<GlideImageManager>): IImageManager {
    // The key names the implementation class rather than the interface. Any code reading this
    // entry directly from the map must use "GlideImageManager", not "ImageManager".
    var service = localeScopeContainer.dependenciesHashMap.get("GlideImageManager")
    if (service != null) {
      return service as GlideImageManager
    }
    else {
      val buff = glideImageManagerProvider.get()
      localeScopeContainer.dependenciesHashMap.put("GlideImageManager",buff)
      return buff as GlideImageManager
    }
  }

  @Provides
  @JvmName("trackingService\$business_prodRelease")
  internal fun trackingService(
          localeScopeContainer : LocaleScopeContainer,
          trackingServiceProvider: Provider<TrackingService>): ITrackingService {
    // A second call on the same LocaleScopeContainer returns the cached object, so per-locale
    // state kept inside it is shared by every consumer in that locale.
    var service = localeScopeContainer.dependenciesHashMap.get("TrackingService")
    if (service != null) {
      return service as TrackingService
    }
    else {
      val buff = trackingServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("TrackingService",buff)
      return buff as TrackingService
    }  }

  @Provides
  @JvmName("priceService\$business_prodRelease")
  internal fun priceService(
          localeScopeContainer : LocaleScopeContainer,
          priceServiceProvider: Provider<PriceService>): IPriceService {
    // The stored value is cast back to the concrete class and then widened to IPriceService on
    // return. The map entry is always the concrete type.
    var service = localeScopeContainer.dependenciesHashMap.get("PriceService")
    if (service != null) {
      return service as PriceService
    }
    else {
      val buff = priceServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("PriceService",buff)
      return buff as PriceService
    }  }

  @Provides
  @JvmName("appVersionService\$business_prodRelease")
  internal fun appVersionService(
          localeScopeContainer : LocaleScopeContainer,
          appVersionServiceProvider: Provider<AppVersionService>): IAppVersionService {
    var service = localeScopeContainer.dependenciesHashMap.get("AppVersionService")
    if (service != null) {
      return service as AppVersionService
    }
    else {
      val buff = appVersionServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("AppVersionService",buff)
      return buff as AppVersionService
    }  }

  @Provides
  @JvmName("abTestService\$business_prodRelease")
  internal fun abTestService(
          localeScopeContainer : LocaleScopeContainer,
          abTestServiceProvider: Provider<ABTestService>): IABTestService {
    var service = localeScopeContainer.dependenciesHashMap.get("ABTestService")
    if (service != null) {
      return service as ABTestService
    }
    else {
      val buff = abTestServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("ABTestService",buff)
      return buff as ABTestService
    }  }

  @Provides
  @JvmName("orderService\$business_prodRelease")
  internal fun orderService(
          localeScopeContainer : LocaleScopeContainer,
          orderServiceProvider: Provider<OrderService>): IOrderService {
    // Any instance that a caller places in the map under "OrderService" is returned here in place
    // of a new one, as long as it is an OrderService.
    var service = localeScopeContainer.dependenciesHashMap.get("OrderService")
    if (service != null) {
      return service as OrderService
    }
    else {
      val buff = orderServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("OrderService",buff)
      return buff as OrderService
    }  }

  @Provides
  @JvmName("customerService\$business_prodRelease")
  internal fun customerService(
          localeScopeContainer : LocaleScopeContainer,
          customerServiceProvider: Provider<CustomerService>): ICustomerService {
    var service = localeScopeContainer.dependenciesHashMap.get("CustomerService")
    if (service != null) {
      return service as CustomerService
    }
    else {
      val buff = customerServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("CustomerService",buff)
      return buff as CustomerService
    }
  }

  @Provides
  @JvmName("obdService\$business_prodRelease")
  internal fun obdService(
          localeScopeContainer : LocaleScopeContainer,
          obdServiceProvider: Provider<ObdService>): IObdService {
    var service = localeScopeContainer.dependenciesHashMap.get("ObdService")
    if (service != null) {
      return service as ObdService
    }
    else {
      val buff = obdServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("ObdService",buff)
      return buff as ObdService
    }  }


  @Provides
  @JvmName("videoService\$business_prodRelease")
  internal fun videoService(
          localeScopeContainer : LocaleScopeContainer,
          videoServiceProvider: Provider<VideoService>): IVideoService {
    var service = localeScopeContainer.dependenciesHashMap.get("VideoService")
    if (service != null) {
      return service as VideoService
    }
    else {
      val buff = videoServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("VideoService",buff)
      return buff as VideoService
    }  }

  @Provides
  @JvmName("xSellService\$business_prodRelease")
  internal fun xSellService(
          localeScopeContainer : LocaleScopeContainer,
          xSellServiceProvider: Provider<XSellService>): IXSellService {
    var service = localeScopeContainer.dependenciesHashMap.get("XSellService")
    if (service != null) {
      return service as XSellService
    }
    else {
      val buff = xSellServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("XSellService",buff)
      return buff as XSellService
    }  }

  @Provides
  @JvmName("adBannerService\$business_prodRelease")
  internal fun adBannerService(
          localeScopeContainer : LocaleScopeContainer,
          adServiceProvider: Provider<AdService>): IAdService {
    // The function is named adBannerService, but the cache key is "AdService". Callers reading the
    // map should rely on the key, not the function name.
    var service = localeScopeContainer.dependenciesHashMap.get("AdService")
    if (service != null) {
      return service as AdService
    }
    else {
      val buff = adServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("AdService",buff)
      return buff as AdService
    }  }

  @Provides
  @JvmName("catalogService\$business_prodRelease")
  internal fun catalogService(
          localeScopeContainer : LocaleScopeContainer,
          catalogServiceProvider: Provider<CatalogService>): ICatalogService {
    var service = localeScopeContainer.dependenciesHashMap.get("CatalogService")
    if (service != null) {
      return service as CatalogService
    }
    else {
      val buff = catalogServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("CatalogService",buff)
      return buff as CatalogService
    }
  }

  @Provides
  @JvmName("productService\$business_prodRelease")
  internal fun productService(
          localeScopeContainer : LocaleScopeContainer,
          productServiceProvider: Provider<ProductService>): IProductService {
    // The lookup goes before the provider call so that an existing entry always takes precedence
    // over a fresh instance.
    var service = localeScopeContainer.dependenciesHashMap.get("ProductService")
    if (service != null) {
      return service as ProductService
    }
    else {
      val buff = productServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("ProductService",buff)
      return buff as ProductService
    }
  }


  @Provides
  @JvmName("userService\$business_prodRelease")
  internal fun userService(
          localeScopeContainer : LocaleScopeContainer,
          userServiceProvider: Provider<UserService>): IUserService {
    var service = localeScopeContainer.dependenciesHashMap.get("UserService")
    if (service != null) {
      return service as UserService
    }
    else {
      val buff = userServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("UserService",buff)
      return buff as UserService
    }
  }

  @Provides
  @JvmName("vehicleService\$business_prodRelease")
  internal fun vehicleService(
          localeScopeContainer : LocaleScopeContainer,
          vehicleServiceProvider: Provider<VehicleService>): IVehicleService {
    var service = localeScopeContainer.dependenciesHashMap.get("VehicleService")
    if (service != null) {
      return service as VehicleService
    }
    else {
      val buff = vehicleServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("VehicleService",buff)
      return buff as VehicleService
    }
  }


  @Provides
  @JvmName("loyaltyService\$business_prodRelease")
  internal fun loyaltyService(
          localeScopeContainer : LocaleScopeContainer,
          loyaltyServiceProvider: Provider<LoyaltyService>): ILoyaltyService {
    var service = localeScopeContainer.dependenciesHashMap.get("LoyaltyService")
    if (service != null) {
      return service as LoyaltyService
    }
    else {
      val buff = loyaltyServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("LoyaltyService",buff)
      return buff as LoyaltyService
    }
  }

  @Provides
  @JvmName("wizardService\$business_prodRelease")
  internal fun wizardService(
          localeScopeContainer : LocaleScopeContainer,
          wizardServiceProvider: Provider<WizardService>): IWizardService {
    // Removing this entry from the container makes the next call build and store a new
    // WizardService.
    var service = localeScopeContainer.dependenciesHashMap.get("WizardService")
    if (service != null) {
      return service as WizardService
    }
    else {
      val buff = wizardServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("WizardService",buff)
      return buff as WizardService
    }
  }

  @Provides
  @JvmName("deepLinkService\$business_prodRelease")
  internal fun deepLinkService(
          localeScopeContainer : LocaleScopeContainer,
          deepLinkServiceProvider: Provider<DeepLinkService>): IDeepLinkService {
    // A failing provider.get() leaves no entry behind, so the next call tries to build the object
    // again.
    var service = localeScopeContainer.dependenciesHashMap.get("DeepLinkService")
    if (service != null) {
      return service as DeepLinkService
    }
    else {
      val buff = deepLinkServiceProvider.get()
      localeScopeContainer.dependenciesHashMap.put("DeepLinkService",buff)
      return buff as DeepLinkService
    }
  }


}
