/*
 * Jackson fills the three fields from JSON, ignoring unknown keys, and toProductSpecRating copies
 * them into the shared model.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.shared.model.product.ProductSpecRating

/**
 * One rated characteristic of a product (carac_rating); missing fields read as "".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaProductCaracRating {

    @field:JsonProperty("id") val id: String = ""
    @field:JsonProperty("libelle") val libelle: String = ""
    @field:JsonProperty("value") val value: String = ""

    /**
     * libelle becomes the model's name.
     */
    fun toProductSpecRating() = ProductSpecRating(id = id, name = libelle, value = value)
}
