/*
 * Reads a canonical page lookup and turns it into an app DeepLink. Jackson fills pageType through
 * PageType.fromValue and wraps a single entities object into a list. toDeepLink then picks a
 * branch by page type and reads only the first attribute of the first entity. Any missing link in
 * that chain yields null instead of a link.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.eltatia.shared.model.DeepLink
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductFilters

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize
class CanonicalSecondResponse {

    @JsonProperty("pageType")
    val pageType: PageType = PageType.UNKNOWN

    @JsonProperty("entities")
    // Accepts both single object and array
    @com.fasterxml.jackson.annotation.JsonFormat(with = [com.fasterxml.jackson.annotation.JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
    var entities: List<CanonicalSecondEntities>? = null
        private set

    /**
     * The when is exhaustive over PageType, so adding a constant fails compilation until a branch
     * is added here. Example: pageType FAMILY with entities [{attributes:{family:"F1"}}] yields a
     * Listing filtered by Family F1. If attributes is empty, the elvis operator returns null from
     * the whole function.
     */
    fun toDeepLink(): DeepLink? {
        var filters = ProductFilters()
        return when (pageType) {
            PageType.HOME_AUTO_PARTS, PageType.HOME -> DeepLink.Home
            PageType.CATEGORY -> {
                val value = entities?.firstOrNull()?.attributes?.firstOrNull()?.category ?: return null

                filters.set(ProductFilters.Filter.Id.Catalog.Category(), ProductFilters.Filter.Value(value))
                DeepLink.Listing(filters, "")
            }
            PageType.FAMILY -> {
                val value = entities?.firstOrNull()?.attributes?.firstOrNull()?.family ?: return null

                filters.set(ProductFilters.Filter.Id.Catalog.Family(), ProductFilters.Filter.Value(value))
                DeepLink.Listing(filters, "")
            }
            PageType.GENERIC -> {
                val value = entities?.firstOrNull()?.attributes?.firstOrNull()?.generic ?: return null

                filters.set(ProductFilters.Filter.Id.Catalog.Generic(), ProductFilters.Filter.Value(value))
                DeepLink.Listing(filters, "")
            }
            PageType.ITEM -> Product.Id(entities?.firstOrNull()?.attributes?.firstOrNull()?.item ?: return null)?.let { DeepLink.Product(it) }
            PageType.UNKNOWN -> null
        }
    }
}
