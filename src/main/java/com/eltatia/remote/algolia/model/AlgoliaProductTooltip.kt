/*
 * Jackson target for tooltip labels keyed by language or label key, tied to an id_carac and an
 * id_generic. The ids can only be assigned through deserialization, and toString leaves out the
 * label map.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaProductTooltip {

    @field:JsonProperty("id_carac")
    var caracavId: Int? = null
        /**
         * With a private setter, outside code can read the id but only Jackson, through the
         * annotated field, assigns it.
         */
        private set

    @field:JsonProperty("id_generic")
    var genericId: Int? = null
        private set

    @field:JsonProperty("labels")
    val tooltipsMap = mapOf<String, String>()

    override fun toString(): String {
        return "AlgoliaProductTooltip(caracavId=$caracavId, genericId=$genericId)"
    }
}
