/*
 * Jackson model for an OEM reference entry with reference, clean_ref and artNr strings, each empty
 * when absent. Jackson fills the annotated private fields, and Kotlin code sees them only through
 * read-only getters, so they can't be reassigned after parsing.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaOem {
    @JsonProperty("reference")
    private val _reference: String = ""
    val reference: String
        get() = _reference

    @JsonProperty("clean_ref")
    private val _cleanRef: String = ""
    val cleanRef: String
        get() = _cleanRef

    @JsonProperty("artNr")
    private val _artNr: String = ""
    val artNr: String
        get() = _artNr
}
