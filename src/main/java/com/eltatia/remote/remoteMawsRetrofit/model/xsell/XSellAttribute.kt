package com.eltatia.remote.remoteMawsRetrofit.model.xsell

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One cross-sell entry: the id of a catalog item or product and its type (CATEGORY, FAMILY,
 * GENERIC or REFERENCE).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class XSellAttribute(
        @JsonProperty("id")
        val id: String,
        @JsonProperty("type")
        val type: String
)
