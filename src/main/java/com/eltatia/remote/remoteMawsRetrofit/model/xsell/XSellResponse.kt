/*
 * Top-level cross-sell response that unwraps the JSON "body" object into an XSellResponseResult,
 * ignoring any other fields.
 */
package com.eltatia.remote.remoteMawsRetrofit.model.xsell

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class XSellResponse(
        @JsonProperty("body")
        val body: XSellResponseResult
)
