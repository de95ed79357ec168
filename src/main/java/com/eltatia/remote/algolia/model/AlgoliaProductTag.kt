/*
 * Maps an Algolia tag record to a shared ProductTag, logging bad data instead of throwing. A tag
 * without a usable label yields null, while a missing id or an unknown color still produces a tag.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.product.ProductTag

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaProductTag {

    @field:JsonProperty("colorId")
    var colorId = 0

    @field:JsonProperty("id")
    var id: String? = null

    @field:JsonProperty("label")
    var label: String? = null

    @field:JsonProperty("order")
    var order = 0

    fun toProductTag(): ProductTag? {

        // This check only logs. A missing or blank id does not stop the conversion; a null id
        // becomes an empty string below.
        if (id.isNullOrEmpty() || id.isNullOrBlank())
            Logger.error("AlgoliaProductTag", "ProductTag created with an id null, empty or blank")

        // The label decides whether a tag exists at all. Null, empty or whitespace-only labels
        // fall through to the run block, which logs and returns null.
        return label?.takeIf { !it.isEmpty() && !it.isBlank() }?.let {
            ProductTag(
                    id = id ?: "",
                    label = it,
                    color = when (colorId) {
                        // colorId 1 maps to RED and 2 to BLUE. Any other value, including the
                        // default 0, is logged and falls back to BLUE.
                        1 -> ProductTag.Color.RED
                        2 -> ProductTag.Color.BLUE
                        else -> {
                            Logger.error("AlgoliaProductTag", "Cannot create a ProductTag.Color with id: $colorId")
                            ProductTag.Color.BLUE
                        }
                    })
        } ?: run {
            Logger.error("AlgoliaProductTag", "Cannot create a ProductTag with a null or empty label (id:$id, order:$order, colorId:$colorId)")
            null
        }
    }
}
