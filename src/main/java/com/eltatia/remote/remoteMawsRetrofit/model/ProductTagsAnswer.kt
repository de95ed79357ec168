/*
 * Jackson model of a product tags response: a products list plus appType, channel and locale, each
 * empty when absent; unknown fields are ignored.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProductTagsAnswer(
    @JsonProperty("products")
    val products: List<RemoteProductTagProduct> = emptyList(),
    @JsonProperty("appType")
    val appType: String = "",
    @JsonProperty("channel")
    val channel: String = "",
    @JsonProperty("locale")
    val locale: String = ""
)
