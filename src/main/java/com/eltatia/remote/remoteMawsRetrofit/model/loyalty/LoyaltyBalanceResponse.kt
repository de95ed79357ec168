/*
 * Reads a JSON object's "balance" field into a nullable Double.
 */
package com.eltatia.remote.remoteMawsRetrofit.model.loyalty

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, and balance defaults to null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LoyaltyBalanceResponse(
    @JsonProperty("balance")
    val balance: Double? = null
)
