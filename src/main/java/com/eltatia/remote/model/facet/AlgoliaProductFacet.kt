/*
 * Holds Algolia product facet results as maps from facet value to an integer.
 */
package com.eltatia.remote.model.facet

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaProductFacet {

    val manufacturerID = HashMap<String, Int>()
    /**
     * Bound to the JSON key categories.lvl2 rather than to the property name.
     */
    @JsonProperty("categories.lvl2")
    val categories = HashMap<String, Int>()
    @JsonProperty("genericID")
    val genericIDs = HashMap<String, Int>()
}
