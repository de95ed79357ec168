/*
 * The field annotations let Jackson fill these values while Kotlin callers can only read them; an
 * absent key leaves its field null.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One characteristic of a product (caraca) or of a vehicle fitment (caracv).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaProductCaracav {

    @field:JsonProperty("id")
    var id: Int? = null
        private set

    @field:JsonProperty("libelle")
    var libelle: String? = null
        private set

    @field:JsonProperty("value")
    var value: String? = null
        private set
}
