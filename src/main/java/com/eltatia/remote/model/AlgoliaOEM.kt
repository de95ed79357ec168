/*
 * Jackson-bound OEM reference with its country list, read from the "pays" key and empty when
 * absent.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaOEM {
    // region Variables
    val reference: String = ""
    @JsonProperty("pays") val countries: List<String> = emptyList()
    // endregion
}
