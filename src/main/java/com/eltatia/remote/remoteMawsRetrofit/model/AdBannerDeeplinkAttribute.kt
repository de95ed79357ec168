/*
 * One deep-link parameter as a key/value string pair; a missing key or value stays empty, and
 * unknown JSON keys are ignored.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AdBannerDeeplinkAttribute {

    @JsonProperty("key")
    val key: String = ""
    @JsonProperty("value")
    val value: String = ""

}
