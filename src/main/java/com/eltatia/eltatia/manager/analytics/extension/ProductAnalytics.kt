/*
 * Reports product list views, item selections, product detail views, shares, review taps and cart
 * additions as item-bundle events on the manager's analytics. List and detail views are also sent
 * to AppsFlyer. productBundleItemsParams builds the per-product bundle that every item event
 * shares, and the origin's last feature and product list kind fill item_list_id and item_list_name
 * through analyticsValueOrNotSet. The xSell functions reuse selectItem and viewItemList for
 * XSellProduct entries, so cross-sell taps and displays produce the same item events as ordinary
 * lists.
 */
package com.eltatia.eltatia.manager.analytics.extension

import android.os.Bundle
import androidx.core.os.bundleOf
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.manager.analytics.tag.Origin.Companion.analyticsValueOrNotSet
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductOffer
import com.eltatia.shared.model.xsell.XSell
import com.eltatia.shared.model.xsell.XSellProduct

fun AnalyticsManager.selectItem(
    product: Product,
    position: Int,
    origin: Origin
) {
    // The price is the cheapest offer's price including VAT. Without an offer it is null, and the
    // item bundle then has no price key.
    val price = product.cheapestOffer?.pricesIncludingVat?.price

    val analyticsProduct =
        productBundleItemsParams(product, position, price)
    val bundle = bundleOf(
        "item_list_id" to origin.lastFeature.analyticsValueOrNotSet(),
        "item_list_name" to origin.lastProductListKind.analyticsValueOrNotSet(),
        "currency" to currency,
        "items" to arrayOf(analyticsProduct)
    )
    analytics.logEvent("select_item", bundle)
}

fun AnalyticsManager.viewItemList(
    products: List<Product>,
    offset: Int,
    origin: Origin
) {
    val analyticsProducts = products.map { product ->
        val price = product.cheapestOffer?.pricesIncludingVat?.price
        // The index is the product's place in this page plus offset, so offset 20 and the third
        // product give index 22.
        val index = products.indexOf(product) + offset

        productBundleItemsParams(product, index, price)
    }.toTypedArray()

    val bundle = bundleOf(
        "item_list_id" to origin.lastFeature.analyticsValueOrNotSet(),
        "item_list_name" to origin.lastProductListKind.analyticsValueOrNotSet(),
        "currency" to currency,
        "items" to analyticsProducts
    )

    // Only comparator lists also carry the list size, stored as a Double, so three products give
    // 3.0.
    if (origin.lastProductListKind == Origin.ProductListKind.COMPARATOR) {
        bundle.putDouble(
            "numberOfItems",
            products.size.toDouble()
        )
    }

    analytics.logEvent("view_item_list", bundle)

    // AppsFlyer
    val teadsExportIds = products.map { it.id }
    val afBundle = hashMapOf<String, Any>()
    afBundle["af_content_type"] = origin.lastProductListKind.analyticsValueOrNotSet()
    // AppsFlyer receives only the list of product ids as its content list, not the item bundles.
    afBundle["af_content_list"] = teadsExportIds
    AppsFlyerLib.getInstance().logEvent(context, "af_list_view", afBundle)
}

/**
 * The id and category come from the string forms of id and genericId, and index and price are
 * added only when they are non-null.
 */
fun productBundleItemsParams(
    product: Product,
    index: Int?,
    price: Double?
): Bundle {
    val tags = product.tags

    return bundleOf().apply {
        putString("item_id", product.id.string)
        putString("item_name", product.name)
        putString("item_brand", product.manufacturer.name)
        putString("item_category", product.genericId.string)
        index?.let { putInt("index", it) }
        price?.let { putDouble("price", it) }
        // With no tags the coupon is empty, with one tag it is that tag's id, and with more it is
        // only the first two ids joined by a comma, so tags a, b, c give "a, b".
        putString(
            "coupon", when (tags.size) {
                0 -> ""
                1 -> tags[0].id
                else -> tags[0].id + ", " + tags[1].id
            }
        )
    }
}

fun AnalyticsManager.viewProduct(product: Product, origin: Origin?) {
    val price = product.cheapestOffer?.pricesIncludingVat?.price
    // The AppsFlyer price is taken without VAT, while the view_item value below uses the price
    // with VAT. Each is left out when there is no cheapest offer.
    val actualPrice = product.cheapestOffer?.pricesWithoutVat?.price

    // No index is passed, so the detail item carries no position.
    val analyticsProducts = productBundleItemsParams(product, null, price)

    analytics.logEvent("view_item", bundleOf().apply {
        putString("currency", currency)
        putString("item_list_id", origin?.lastFeature.analyticsValueOrNotSet())
        putString("item_list_name", origin?.lastProductListKind.analyticsValueOrNotSet())
        price?.let { putDouble("value", price) }
        putParcelableArray("items", arrayOf(analyticsProducts))
    })

    // AppsFlyer
    val afBundle = hashMapOf<String, Any>()
    actualPrice?.let { afBundle["af_price"] = actualPrice }
    // The id and genericId objects go into the AppsFlyer map as they are, not as their string
    // forms.
    afBundle["af_content_id"] = product.id
    afBundle["af_content_type"] = product.genericId
    afBundle["af_currency"] = currency
    AppsFlyerLib.getInstance().logEvent(context, "af_content_view", afBundle)

}

/**
 * One tap logs two events: a custom productShareTapped and a standard share event typed PRODUCT.
 */
fun AnalyticsManager.shareProduct(productId: Product.Id) {
    analytics.logEvent(
        "productShareTapped",
        bundleOf("productId" to productId.string)
    )

    analytics.logEvent(
        "share",
        bundleOf().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "PRODUCT")
            putString(FirebaseAnalytics.Param.ITEM_ID, productId.string)
        })
}

fun AnalyticsManager.cartChanged(numberItems: Int) =
    analytics.logEvent("cartChanged", bundleOf("numberOfItems" to numberItems.toLong()))

fun AnalyticsManager.reviewClicked(
    productId: Product.Id,
    rateCount: Int,
    rateAverage: Float
) {
    analytics.logEvent(
        "productReviewsCardTapped",
        bundleOf().apply {
            putString("productId", productId.string)
            putLong("rateCount", rateCount.toLong())
            putDouble("averageRate", rateAverage.toDouble())
        }
    )
}

fun AnalyticsManager.addProductToCart(
    product: Product,
    offer: ProductOffer,
    origin: Origin,
    offerType: String
) {
    // The price comes from the offer passed in, not from the product's cheapest offer.
    val price = offer.pricesIncludingVat.price
    val qty = product.forcedQuantity

    val productBundle = productBundleItemsParams(product, null, price)

    val intentOriginBundle = bundleOf(
        "item_variant" to offerType,
        "quantity" to qty
    )

    analytics.logEvent("add_to_cart", bundleOf().apply {
        putString("currency", currency)
        putString("item_list_id", origin.lastFeature.analyticsValueOrNotSet())
        putString("item_list_name", origin.lastProductListKind.analyticsValueOrNotSet())
        // The value is the quantity times the offer price with VAT, so a forced quantity of 3 at
        // 10.0 gives 30.0.
        putDouble("value", qty * price)
        // The items array holds the product bundle followed by a second bundle with only
        // item_variant and quantity.
        putParcelableArray("items", arrayOf(productBundle, intentOriginBundle))
    })
}

fun AnalyticsManager.xSellClicked(
    xSell: XSell,
    position: Int,
    origin: Origin
) {
    // Only product cross-sells emit select_item, while productXSellsTapped is logged for every
    // cross-sell.
    if (xSell is XSellProduct) {
        selectItem(xSell.product, position, origin)
    }

    logEvent("productXSellsTapped")
}

fun AnalyticsManager.xSellDisplayed(
    xSell: List<XSell>,
    origin: Origin
) {
    // Non-product entries are dropped before indexing, so positions count only products: one
    // non-product entry followed by a product gives that product index 0. viewItemList still runs
    // when no products remain.
    xSell
        .filterIsInstance<XSellProduct>()
        .map { it.product }
        .also { xSellProducts ->
            viewItemList(xSellProducts, 0, origin)
            logEvent("productXSellsDisplayed")
        }
}

fun AnalyticsManager.productDownloadableExpanded() =
    logEvent("productDownloadablesExpanded")

fun AnalyticsManager.productDownloadableDownloaded() =
    logEvent("productDownloadableDownloaded")
