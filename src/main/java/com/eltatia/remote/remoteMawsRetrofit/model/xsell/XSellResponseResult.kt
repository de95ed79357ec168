/*
 * Maps the JSON "result" array to a list of XSellAttribute items, while other fields of that
 * object are ignored.
 */
package com.eltatia.remote.remoteMawsRetrofit.model.xsell

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class XSellResponseResult(
        @JsonProperty("result")
        val xSells: List<XSellAttribute>
)
