/*
 * Turns the extras of an Android notification Bundle into one typed, serializable destination.
 * fromBundle reads the screen_target extra and picks a subclass. Some targets carry nothing, and
 * Listing builds a ProductFilters from optional extras. Product, Selector and WebView each need
 * one more extra and give null without it. Any other non-null target becomes an Update holding the
 * raw string.
 */
package com.eltatia.shared.model.notification

import android.os.Bundle
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.product.ProductFilters.Filter
import java.io.Serializable

/**
 * Holds android notification containing extras
 */
sealed class Notification : Serializable {

    companion object {

        /**
         * Read with get and a safe cast, so a non-string value acts like a missing one and
         * fromBundle returns null.
         */
        private const val SCREEN_TARGET = "screen_target"

        private const val LISTING_TITLE = "page_title"
        private const val LISTING_QUERY = "listing_query"
        private const val LISTING_CATEGORY_ID = "listing_category_id"
        private const val LISTING_FAMILY_ID = "listing_family_id"
        private const val LISTING_GENERIC_ID = "listing_generic_id"
        private const val LISTING_MANUFACTURER_ID = "listing_manufacturer_id"
        private const val LISTING_IS_DESTOCKING = "listing_is_destocking"

        private const val WEBVIEW_URL_TARGET = "url_target"
        /**
         * Same key as LISTING_TITLE, so one page_title extra titles both listings and web views.
         */
        private const val WEBVIEW_PAGE_TITLE = "page_title"

        private const val SELECTOR_ID = "selector_id"

        private const val PRODUCT_ID = "product_id"

        fun fromBundle(bundle: Bundle): Notification? {
            val screenTarget = bundle.get(SCREEN_TARGET) as? String
            // For example "garage" yields Garage(), while an unknown "promo" falls to the else
            // branch as Update("promo").
            return when (screenTarget) {
                "main_home_treeView" -> Home()
                "garage" -> Garage()
                "product" -> bundle.getString(PRODUCT_ID)?.let { Product(it) }
                "feedback" -> FeedBack()
                "scan" -> Scan()
                "main_home_videos" -> Video()
                "listing" -> {
                    // Title and query default to empty, so a listing is always built, even with no
                    // other extras.
                    val bundleListingTitle = bundle.getString(LISTING_TITLE) ?: ""
                    val bundleListingQuery = bundle.getString(LISTING_QUERY) ?: ""
                    val bundleListingCategoryId = bundle.getString(LISTING_CATEGORY_ID)
                    val bundleListingFamilyId = bundle.getString(LISTING_FAMILY_ID)
                    val bundleListingGenericId = bundle.getString(LISTING_GENERIC_ID)
                    val bundleListingManufacturerId = bundle.getString(LISTING_MANUFACTURER_ID)
                    // Read untyped because only presence counts: any non-null value, even Boolean
                    // false, calls setDestocking(true).
                    val bundleListingIsDestocking = bundle.get(LISTING_IS_DESTOCKING)
                    val productFilter = ProductFilters().apply {
                        setQuery(bundleListingQuery)
                        bundleListingIsDestocking?.let { setDestocking(true) }
                        bundleListingCategoryId?.let {
                            set(Filter.Id.CatFamGen.Category(), it)
                        }
                        bundleListingFamilyId?.let {
                            set(Filter.Id.CatFamGen.Family(), it)
                        }
                        bundleListingGenericId?.let {
                            set(Filter.Id.CatFamGen.Generic(), it)
                        }
                        // Manufacturer uses an Other filter id, unlike the category, family and
                        // generic CatFamGen ids above.
                        bundleListingManufacturerId?.let {
                            set(
                                Filter.Id.Other(Filter.Id.Other.Key.MANUFACTURER_ID),
                                it
                            )
                        }
                    }
                    Listing(bundleListingTitle, productFilter)
                }
                "main_home_webview" -> {
                    // Without a URL extra no WebView is built and fromBundle returns null; the
                    // title alone is optional.
                    val bundleUrlTarget = bundle.getString(WEBVIEW_URL_TARGET)
                    val bundlePageTitle = bundle.getString(WEBVIEW_PAGE_TITLE) ?: ""
                    bundleUrlTarget?.let { WebView(url = it, title = bundlePageTitle) }
                }
                "selector" -> bundle.getString(SELECTOR_ID)?.let { Selector(it) }
                else -> screenTarget?.let { Update(it) }
            }
        }
    }

    /**
     * Payload-free targets are plain classes, not objects, so each call makes a new instance that
     * is compared by identity.
     */
    class Home : Notification()

    class Garage : Notification()

    class Listing(
        val title: String,
        val productFilters: ProductFilters
    ) : Notification()

    class Scan : Notification()

    class Video : Notification()

    class WebView(
        val url: String,
        val title: String
    ) : Notification()

    class FeedBack : Notification()

    class Update(
        val screenTarget: String
    ) : Notification()

    class Product(
        val productId: String
    ) : Notification()

    class Selector(
        val selectorId: String
    ) : Notification()
}
