/*
 * Holds the text of a banner's popIn object; a missing text key leaves an empty string.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AdBannerCondition {

    @JsonProperty("text")
    val text: String = ""

}
