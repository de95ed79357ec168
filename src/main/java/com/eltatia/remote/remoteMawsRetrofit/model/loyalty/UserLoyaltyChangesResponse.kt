/*
 * Wraps the "changes" array, deserializing each element as a UserLoyaltyChangeResponse.
 */
package com.eltatia.remote.remoteMawsRetrofit.model.loyalty

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the other models, changes has no default and is non-null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserLoyaltyChangesResponse(
    @JsonProperty("changes")
    val changes: List<UserLoyaltyChangeResponse>
)
