/*
 * Gathers account totals (funds available, funded since creation and burned since creation) plus
 * two nested records, NextExpiredEarn and NextValidEarn.
 */
package com.eltatia.remote.remoteMawsRetrofit.model.loyalty

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The keys "nextExpiredCashback" and "nextValidCashback" feed differently named properties, every
 * field defaults to null, and unknown keys are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserLoyaltyInfoResponse(
    @JsonProperty("totalFundAvailable")
    val totalFundAvailable: Double? = null,
    @JsonProperty("totalFundSinceCreation")
    val totalFundSinceCreation: Double? = null,
    @JsonProperty("totalBurnSinceCreation")
    val totalBurnSinceCreation: Double? = null,
    @JsonProperty("nextExpiredCashback")
    val nextExpiredEarn: NextExpiredEarn? = null,
    @JsonProperty("nextValidCashback")
    val nextValidEarn: NextValidEarn? = null
)
