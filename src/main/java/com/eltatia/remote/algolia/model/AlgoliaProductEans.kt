/*
 * Decodes a JSON object with only a reference string, which is empty when the key is absent.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaProductEans {
    @field:JsonProperty("reference") val reference: String = ""
}
