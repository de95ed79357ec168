/*
 * Holds an amount and its date, read from the JSON keys "value" and "validationDate".
 */
package com.eltatia.remote.remoteMawsRetrofit.model.loyalty

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The date stays a raw string, unknown keys are ignored, and each property defaults to null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NextValidEarn(
    @JsonProperty("value")
    val value: Double? = null,
    @JsonProperty("validationDate")
    val date: String? = null
)
