/*
 * Jackson-bound product search hit that is mapped into shared models. toProduct resolves values
 * per culture: the URL by language code, falling back to url_fa, and the returnable amount by
 * country ISO code. toManufacters and toCategories build search facet entries.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.node.ObjectNode
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.product.ProductManufacturer
import com.eltatia.shared.model.product.ProductSearch
import com.eltatia.shared.model.product.StaticProduct

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaProduct {

    // region Variables
    val artNr: String = ""
    val articleID: String = ""
    val libelle: String = ""

    @JsonProperty("categories")
    var categories: Categories? = null
        private set

    val genericID: String = ""
    val manufacturerID: String = ""
    val equipementier: String = ""
    val equipementier_image: String = ""
    val images: List<String> = emptyList()
    val equivalence: List<String> = emptyList()

    /**
     * Blank or empty strings in these three ratings become null in toProduct.
     */
    var consommation: String? = null
        private set
    var adherence: String? = null
        private set
    var bruit: String? = null
        private set

    val caracav: List<AlgoliaProductCaracav> = emptyList()
    val carac_rating: List<AlgoliaProductCaracRating> = emptyList()
    var rate_value: Float = 0f
        private set
    var rate_qty: Int = 0
        private set
    val url_fa:String = ""
    /**
     * Keyed by language code, with a URL as each value.
     */
    var url_pi: ObjectNode? = null
        private set

    /**
     * Keyed by country ISO code. A value may be a number or a numeric string.
     */
    val returnableAmount: HashMap<String, Any> = HashMap()
    // endregion

    // region Methods
    fun toManufacters() = ProductSearch.Manufacturer(manufacturerID, equipementier, equipementier_image)

    /**
     * A missing categories block or a null lvl2 gives the literal string "null" as the first
     * argument.
     */
    fun toCategories() = ProductSearch.Generic(categories?.lvl2.toString(), genericID)

    fun toProduct(culture: Culture): StaticProduct {
        // Calculate default url - pi contains localized versions
        val url = url_pi?.takeIf { it.hasNonNull(culture.language.maCode) }
                ?.get(culture.language.maCode)?.asText()
                ?: url_fa

        // Calculate returnable amount
        val curReturnableAmount = if (returnableAmount.containsKey(culture.country.isoCode)) {
            returnableAmount.filterKeys { key -> key == culture.country.isoCode }.values.first().toString().toDouble()
        } else null

        return StaticProduct(articleID, artNr, libelle,
                ProductManufacturer(manufacturerID, equipementier, equipementier_image),
                genericID, adherence?.takeUnless { it.isBlank() }, bruit?.takeUnless { it.isBlank() },
                consommation?.takeUnless { it.isBlank() },
                caracav.map { it.toProductSpec() }, carac_rating.map { it.toProductSpecRating() },
                equivalence, rate_value, rate_qty, url, images,
                curReturnableAmount)
    }
    // endregion

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Categories {
        /**
         * Only this level of the categories object is read.
         */
        var lvl2: String? = ""
    }
}
