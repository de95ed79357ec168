/*
 * One entity of the canonical response: its attribute list plus an optional error string. Unknown
 * keys are ignored, and a single attributes object becomes a one-element list.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class CanonicalSecondEntities {

    // Accepts both single object and array
    @com.fasterxml.jackson.annotation.JsonFormat(with = [com.fasterxml.jackson.annotation.JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
    @JsonProperty("attributes")
    var attributes: List<CanonicalSecondAttributes>? = null
        /**
         * This is null rather than empty when attributes is absent, and toDeepLink then returns no
         * link.
         */
        private set

    @JsonProperty("error")
    var error: String? = null
        private set
}
