/*
 * Jackson model for one highlighted attribute that keeps only its value string, which is empty
 * when absent.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AlgoliaHighlightResultDetail(
    @JsonProperty("value")
    val value: String = ""
)
