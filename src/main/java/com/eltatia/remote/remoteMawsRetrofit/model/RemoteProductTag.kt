/*
 * Jackson model of a tag whose name comes from the JSON `shortText` field; locale and name both
 * default to empty.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class RemoteProductTag {
    @JsonProperty("locale")
    val locale: String = ""

    @JsonProperty("shortText")
    val name: String = ""
}
