/*
 * Jackson target for a product video reference, a source plus an id, both empty strings when their
 * keys are absent.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaProductVideo {
    @field:JsonProperty("source")
    val source = ""

    @field:JsonProperty("id")
    val id = ""
}
