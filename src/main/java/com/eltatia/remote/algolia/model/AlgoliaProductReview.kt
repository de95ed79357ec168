/*
 * Holds one review record as Jackson reads it from an Algolia hit and turns it into the shared
 * ProductReview. Unknown JSON keys are ignored. Missing keys keep the defaults declared here:
 * empty strings, empty lists and a rate of 5.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.product.ProductReview
import java.text.SimpleDateFormat

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaProductReview {

    /**
     * Parses both review_date and order_date as year-month-day, e.g. 2020-03-15. An empty or
     * differently formatted value makes parse throw a ParseException, so the default empty strings
     * cannot be converted.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    @field:JsonProperty("pseudo")
    var pseudo = ""

    @field:JsonProperty("review_title")
    var reviewTitle = ""

    @field:JsonProperty("review")
    var review = ""

    @field:JsonProperty("pros")
    var pros = listOf<String>()

    @field:JsonProperty("cons")
    var cons = listOf<String>()

    @field:JsonProperty("vehicle_label")
    var vehicleLabel = ""

    @field:JsonProperty("review_date")
    var reviewDate = ""

    /**
     * A rate of 5 is used when the key is absent, and it is widened to Float for ProductReview.
     */
    @field:JsonProperty("rate")
    var rate: Int = 5

    @field:JsonProperty("lang")
    var lang = ""

    @field:JsonProperty("order_date")
    var orderDate = ""

    fun toProductReview(): ProductReview {
        // An unknown lang code stops the conversion with an error instead of producing a review
        // without a language.
        val language = Culture.Language.getLanguageMA(lang)
                ?: throw com.eltatia.shared.error.Error.DefaultError("Couldn't parse AlgoliaProductReview : language doesn't exist")
        return ProductReview(
                authorName = pseudo,
                publishingDate = dateFormat.parse(reviewDate),
                orderDate = dateFormat.parse(orderDate),
                vehicleName = vehicleLabel,
                rate = rate.toFloat(),
                title = reviewTitle,
                content = review,
                pros = pros,
                cons = cons,
                language = language
        )
    }

}
