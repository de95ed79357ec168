/*
 * Jackson model for a single `unallowedCountries` string list, empty by default; unknown fields
 * are ignored.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class PlateUnallowedCountries {
    @JsonProperty("unallowedCountries")
    val unallowedCountries: List<String> = emptyList()
}
