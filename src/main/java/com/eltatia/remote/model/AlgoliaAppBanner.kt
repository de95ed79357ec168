/*
 * Jackson-bound banner record whose toBanner picks a text or image banner from the type string and
 * returns null for any other type. A banner also comes out null when the field its kind needs is
 * missing.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.shared.model.catalog.banner.ABanner
import com.eltatia.shared.model.catalog.banner.ImageBanner
import com.eltatia.shared.model.catalog.banner.TextBanner

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaAppBanner {
    var url: String? = null
    @get:JsonProperty("target-url")
    @set:JsonProperty("target-url")
    var targetUrl: String? = null
    @get:JsonProperty("icon-url")
    @set:JsonProperty("icon-url")
    var iconUrl: String? = null
    @get:JsonProperty("banner-url")
    @set:JsonProperty("banner-url")
    var bannerUrl: String? = null
    @get:JsonProperty("txt-color")
    @set:JsonProperty("txt-color")
    var textColor: String? = null
    @get:JsonProperty("bg-color")
    @set:JsonProperty("bg-color")
    var bgColor: String? = null
    var libelle: String? = null
    var type: String? = null

    /**
     * Type "text" needs libelle and type "banner" needs bannerUrl. Colours are trimmed but may
     * stay null. For example, type "banner" with a null bannerUrl gives null, and type "video"
     * gives null whatever is set.
     */
    fun toBanner(): ABanner? {
        return when (type) {
            "text" -> libelle?.let { TextBanner(it, textColor?.trim(), bgColor?.trim(), iconUrl, targetUrl) }
            "banner" -> bannerUrl?.let { ImageBanner(it, targetUrl) }
            else -> null
        }
    }

}
