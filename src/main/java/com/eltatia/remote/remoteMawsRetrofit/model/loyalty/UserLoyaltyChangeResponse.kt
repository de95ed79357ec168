/*
 * Describes one entry of a change list: an id, a numeric reason code, an amount, a start time and
 * a reason text.
 */
package com.eltatia.remote.remoteMawsRetrofit.model.loyalty

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON keys "begin" and "descriptionReason" feed startDate and description, so renaming those
 * properties leaves the JSON keys unchanged.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserLoyaltyChangeResponse(
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("reasonId")
    val reasonId: Int? = null,
    @JsonProperty("value")
    val value: Double? = null,
    @JsonProperty("begin")
    val startDate: String? = null,
    @JsonProperty("descriptionReason")
    val description: String? = null
)
