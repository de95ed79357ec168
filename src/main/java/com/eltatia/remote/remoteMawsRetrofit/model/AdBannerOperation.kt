/*
 * Holds the id of a banner's operation object, empty when the id key is absent.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AdBannerOperation {

    @JsonProperty("id")
    val id: String = ""
}
