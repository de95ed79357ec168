/*
 * Models app navigation targets as a sealed hierarchy: singleton objects for fixed screens, and
 * data classes for targets that need a payload. A companion extension maps each target, or null,
 * to a fixed analytics label.
 */
package com.eltatia.shared.model

import com.eltatia.shared.model.product.ProductFilters

/**
 * Possible deep links into the app.
 */
sealed class DeepLink {

    object Cart : DeepLink()

    object Feedback : DeepLink()

    object Garage : DeepLink()

    object Home : DeepLink()

    data class Listing(
        val productFilters: ProductFilters,
        val title: String
    ) : DeepLink()

    object Loyalty : DeepLink()

    object Order : DeepLink()

    /**
     * Fully qualified because, inside DeepLink, the bare name Product refers to this nested class.
     */
    data class Product(val productId: com.eltatia.shared.model.product.Product.Id) : DeepLink()

    object Scan : DeepLink()

    companion object {

        /**
         * Declared as an extension on a nullable receiver inside the companion, so callers must
         * bring it into scope; the when is exhaustive over the sealed subclasses plus null.
         */
        fun DeepLink?.analyticsValue() = when (this) {
            is Feedback -> "feedback"
            is Garage -> "garage"
            is Home -> "home"
            is Listing -> "listing"
            is Scan -> "scan"
            is Product -> "product"
            is Loyalty -> "loyalty"
            is Cart -> "cart"
            is Order -> "order"
            // A missing deep link is reported as "unknown" rather than failing.
            null -> "unknown"
        }

    }

}
