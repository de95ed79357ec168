/*
 * Catalog identifiers of one canonical entity; each of category, family, generic and item stays
 * null when absent, and CanonicalSecondResponse.toDeepLink reads the one that matches the page
 * type.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CanonicalSecondAttributes {

    @JsonProperty("category")
    var category: String? = null
        private set

    @JsonProperty("family")
    var family: String? = null
        private set

    @JsonProperty("generic")
    var generic: String? = null
        private set

    @JsonProperty("item")
    var item: String? = null
        private set
}
