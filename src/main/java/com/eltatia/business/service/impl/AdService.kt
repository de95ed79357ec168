/*
 * Fetches promotional ad banners from the remote promo provider and rewrites each banner's deep
 * link through the deep-link service. Results are cached in memory for the lifetime of the
 * instance. Home banners share one cached list, while product-list banners are cached per filter
 * set, including filter sets that returned no banner.
 */
package com.eltatia.business.service.impl

import com.eltatia.business.service.IAdService
import com.eltatia.business.service.IDeepLinkService
import com.eltatia.remote.IRemotePromoToolProvider
import com.eltatia.shared.model.catalog.banner.AdBanner
import com.eltatia.shared.model.product.ProductFilters
import javax.inject.Inject

internal class AdService @Inject constructor(
    private val remotePromoToolProvider: IRemotePromoToolProvider,
    private val deeplinkService: IDeepLinkService
) : IAdService {

    private var homeAdBannersCache: List<AdBanner>? = null
    private val productListAdBannerCache: MutableMap<ProductFilters, AdBanner?> = mutableMapOf()

    override suspend fun getHomeAdBanners(): List<AdBanner> {
        // An empty list is cached as well, so the provider is called again only while no list is
        // stored, for example after a failed call.
        return homeAdBannersCache ?: remotePromoToolProvider.getHomeAdBanners()
            .map { adBanner ->
                AdBanner(
                    operationId = adBanner.operationId,
                    imageUrl = adBanner.imageUrl,
                    deepLink = deeplinkService.getDeepLink(adBanner.deepLink),
                    overlayText = adBanner.overlayText,
                    conditionText = adBanner.conditionText
                )
            }
            .also { homeAdBannersCache = it }
    }

    override suspend fun getProductListAdBanner(productFilters: ProductFilters): AdBanner? {
        // Checking containsKey rather than testing for null means a filter set with no banner is
        // remembered as null and not fetched again.
        return if (productListAdBannerCache.containsKey(productFilters)) {
            productListAdBannerCache[productFilters]
        } else {
            remotePromoToolProvider.getProductListAdBanner(productFilters)
                ?.let { adBanner ->
                    AdBanner(
                        operationId = adBanner.operationId,
                        imageUrl = adBanner.imageUrl,
                        deepLink = deeplinkService.getDeepLink(adBanner.deepLink),
                        overlayText = adBanner.overlayText,
                        conditionText = adBanner.conditionText
                    )
                }
                .also {
                    productListAdBannerCache[productFilters] = it
                }
        }
    }
}
