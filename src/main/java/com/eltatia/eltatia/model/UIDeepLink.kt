/*
 * Lists the in-app destinations a deep link can open as one serializable hierarchy, where
 * destinations that need arguments carry them alongside an analytics Origin.
 */
package com.eltatia.eltatia.model

import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.shared.model.product.ProductFilters
import java.io.Serializable

sealed class UIDeepLink : Serializable {
    class Home(
        val origin: Origin,
    ) : UIDeepLink()

    class Listing(
        val title: String,
        val productFilters: ProductFilters,
        val origin: Origin,
    ) : UIDeepLink()

    class Product(
        val productId: com.eltatia.shared.model.product.Product.Id,
        val origin: Origin,
    ) : UIDeepLink()

    class Scan(
        val origin: Origin,
    ) : UIDeepLink()
    /**
     * The remaining destinations carry no data, so each is a single shared instance.
     */
    object Cart : UIDeepLink()
    object Order : UIDeepLink()
    object Feedback : UIDeepLink()
    object Loyalty : UIDeepLink()
    object Garage : UIDeepLink()
}
