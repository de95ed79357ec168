/*
 * Jackson target for a product search payload: a total count, the product list and the generic
 * suggestions, with both lists starting empty.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.remote.algolia.model.productSearchSuggestion.StaticProductSearchSuggestion

class AlgoliaProductSearch() {
    @field:JsonProperty("totalProductCount")
    var totalProductCount = 0

    @field:JsonProperty("products")
    val products = arrayListOf<AlgoliaProduct>()

    @field:JsonProperty("catFamGens")
    val catFamGens = arrayListOf<StaticProductSearchSuggestion.Generic>()
}
