/*
 * Top-level ad-banner response: the visuals array becomes the banner list, which is empty when
 * visuals is missing.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class AdBannersResponse {

    @JsonProperty("visuals")
    val adBanners: List<AdBannerAttribute> = listOf()
}
