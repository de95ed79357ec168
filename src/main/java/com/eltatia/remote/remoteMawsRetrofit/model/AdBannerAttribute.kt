/*
 * Maps one entry of the visuals array to an image URL, optional overlay text, operation, pop-in
 * condition and deep-link pairs. Unknown JSON keys are skipped. Missing keys keep their defaults:
 * an empty URL, null objects and an empty list.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AdBannerAttribute {

    @JsonProperty("fileURL")
    val imageUrl: String = ""
    @JsonProperty("text")
    var overlayText: String? = null
        private set
    @JsonProperty("operation")
    var operation: AdBannerOperation? = null
        private set
    @JsonProperty("popIn")
    var conditionText: AdBannerCondition? = null
        private set
    /**
     * A lone deepLink object is wrapped into a one-element list, so callers handle one shape.
     */
    @JsonProperty("deepLink")
    // Accepts both single object and array
    @JsonFormat(with = [com.fasterxml.jackson.annotation.JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
    val deepLinkAttributes: List<AdBannerDeeplinkAttribute> = listOf()
}
