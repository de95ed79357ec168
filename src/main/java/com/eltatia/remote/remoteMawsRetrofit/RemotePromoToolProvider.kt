/*
 * Fetches promotional data from a remote promo service through Retrofit: product tags for a batch
 * of products, plus ad banners for the homepage or for a filtered product listing. Each request
 * carries a locale string built from the culture held by the preference manager, and that culture
 * is read again on every access. Tags come back from one POST and are folded into a map keyed by
 * product id. Both banner paths share one converter, which drops any banner without a usable image
 * URL.
 */
package com.eltatia.remote.remoteMawsRetrofit

import com.eltatia.remote.IRemotePromoToolProvider
import com.eltatia.remote.remoteMawsRetrofit.model.AdBannerAttribute
import com.eltatia.remote.remoteMawsRetrofit.model.AdBannersResponse
import com.eltatia.remote.remoteMawsRetrofit.model.ProductTagsAnswer
import com.eltatia.remote.remoteMawsRetrofit.model.RemoteAdBanner
import com.eltatia.remote.remoteMawsRetrofit.model.RemoteProductTagProduct
import com.eltatia.remote.remoteMawsRetrofit.model.StaticProduct
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductTag
import fr.melteren.toolkit.Url.Companion.toUrlOrNull
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class RemotePromoToolProvider @Inject constructor(
    @Named("mawsClient") retrofit: Retrofit,
    private val prefManager: IPrefManager
) : IRemotePromoToolProvider {

    companion object {
        private const val HOMEPAGE = "homepage"
        private const val LISTING = "listing-app"
    }

    private val client = retrofit.create(PromoToolClient::class.java)

    /**
     * Both getters read the preference manager on each access, so a culture change takes effect on
     * the next request. For example, a language code fr and a country ISO code FR give fr_FR.
     */
    private val culture get() = prefManager.culture
    private val locale
        get() = culture.language.maCode + "_" + culture.country.isoCode

    override suspend fun getProductTags(staticProducts: List<StaticProduct>): Map<Product.Id, List<ProductTag>> {
        val products = staticProducts.map {
            RemoteProductTagProduct(it.id.string, it.manufacturer.id.string, it.genericId.string)
        }
        // The same locale is later used to filter the returned strips, so request and filter
        // always agree within one call.
        val answer = ProductTagsAnswer(products, "mobile", "eltatia", locale)

        return client.getProductTags(answer).mapNotNull {
            // An entry without a reference id is logged and skipped, so the rest of the batch
            // still maps.
            if (it.referenceId == null) {
                Logger.error(
                    "RemotePromoToolProvider",
                    "RemoteProductTag do not contains referenceId, can't create productTags"
                )
                return@mapNotNull null
            }
            val productId = Product.Id(it.referenceId!!)

            if (productId == null) {
                Logger.error(
                    "RemotePromoToolProvider",
                    "Cannot create productId with productRef: ${it.referenceId}"
                )
                null
            } else {
                // Only strips whose locale equals the request locale are kept, and each one
                // becomes a red tag with the source PROMOTOOL. A product with no matching strip
                // still gets an entry with an empty list. If two entries share a reference id,
                // toMap keeps the later one.
                productId to it.strips.filter { tag -> tag.locale == locale }
                    .map { tag ->
                        ProductTag("PROMOTOOL", tag.name, ProductTag.Color.RED)
                    }
            }
        }.toMap()
    }

    override suspend fun getProductListAdBanner(productFilters: ProductFilters): RemoteAdBanner? {
        // A filter that is not set gives an empty list, the same value as the client's default for
        // that parameter.
        val generic = productFilters.get(ProductFilters.Filter.Id.Catalog.Generic())?.map { it.string }
            .orEmpty()
        val manufacturer =
            productFilters.get(ProductFilters.Filter.Id.Other(ProductFilters.Filter.Id.Other.Key.MANUFACTURER_ID))
                ?.map { it.string }
                .orEmpty()
        val category =
            productFilters.get(ProductFilters.Filter.Id.Catalog.Category())?.map { it.string }
                .orEmpty()
        val family = productFilters.get(ProductFilters.Filter.Id.Catalog.Family())?.map { it.string }
            .orEmpty()
        val locale = locale
        // Only the first banner of the response is used. The result is null when the list is empty
        // or when that banner fails conversion.
        return client.getAdBanners(
            locale,
            LISTING,
            genericIds = generic,
            manufacturerIds = manufacturer,
            categoryIds = category,
            familyIds = family
        ).adBanners.firstOrNull()?.let { createRemoteAdBanner(it) }
    }

    override suspend fun getHomeAdBanners(): List<RemoteAdBanner> {
        val locale = locale

        // Banners that fail conversion are left out, so the result may be shorter than the
        // response.
        return client.getAdBanners(locale, HOMEPAGE).adBanners.mapNotNull { createRemoteAdBanner(it) }
    }

    private fun createRemoteAdBanner(adBannerAttribute: AdBannerAttribute): RemoteAdBanner? {
        // A missing operation id becomes an empty string. A blank id is only logged, and the
        // banner is still built.
        val operationId = adBannerAttribute.operation?.id ?: ""
        if (operationId.isBlank()) {
            Logger.error("RemotePromoToolProvider.createRemoteAdBanner", "operationId shouldn't be blank")
        }
        // The image URL is the only field whose failure rejects the whole banner.
        val imageUrl = adBannerAttribute.imageUrl.toUrlOrNull()
        if (imageUrl == null) {
            Logger.error(
                "RemotePromoToolProvider.createRemoteAdBanner",
                "Cannot create a RemoteAdBanner with a null imageUrl, operationId: $operationId"
            )
            return null
        }
        // Empty keys are dropped before trimming, so a key made only of spaces passes the filter
        // and becomes empty after trim. When trimmed keys collide, associate keeps the last value.
        val deepLink = adBannerAttribute.deepLinkAttributes.filter { it.key.isNotEmpty() }
            .associate {
                it.key.trim() to it.value.trim()
            }

        // A missing overlay text or condition text becomes an empty string, so the banner never
        // holds null for these fields.
        return RemoteAdBanner(
            operationId,
            imageUrl,
            deepLink,
            adBannerAttribute.overlayText.orEmpty(),
            adBannerAttribute.conditionText?.text.orEmpty()
        )
    }

    interface PromoToolClient {

        @POST("v2/promotool/v2/products/apply-strips")
        suspend fun getProductTags(@Body answer: ProductTagsAnswer): List<RemoteProductTagProduct>


        /**
         * Each list is sent as repeated array-style query parameters, one per element. The two
         * integer flags default to 1 on every call.
         */
        @GET("v2/promotool/v1/visuals")
        suspend fun getAdBanners(
            @Query("locale") locale: String,
            @Query("pageName") pageName: String,
            @Query("genericBusinessIds[]") genericIds: List<String> = emptyList(),
            @Query("manufacturerBusinessIds[]") manufacturerIds: List<String> = emptyList(),
            @Query("categoryBusinessIds[]") categoryIds: List<String> = emptyList(),
            @Query("familyBusinessIds[]") familyIds: List<String> = emptyList(),
            @Query("availableOperationsVisualsOnly") availableOperationsVisualsOnly: Int = 1,
            @Query("mobileApp") mobileApp: Int = 1
        ): AdBannersResponse
    }
}
