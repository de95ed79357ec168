/*
 * One entity of a canonical response, carrying an error string and its attribute list; a lone
 * attributes object is read as a one-element list.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CanonicalSecondEntities {
    val error: String = ""
    @field:JsonFormat(with = [JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
    var attributes: List<CanonicalSecondAttributes>? = null
        private set
}
