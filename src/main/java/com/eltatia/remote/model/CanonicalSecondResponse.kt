/*
 * Deserialized canonical-page response: a page type plus optional entities, turned into a DeepLink
 * by toDeepLink.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.eltatia.shared.model.DeepLink

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize
class CanonicalSecondResponse {
    val pageType: PageType = PageType.UNKNOWN
    @field:JsonFormat(with = [JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY])
    var entities: List<CanonicalSecondEntities>? = null
        private set

    /**
     * Home types map directly. Landing and item types read the matching field of the first
     * attribute of the first entity: for example, pageType FAMILY with family "brakes" gives
     * FamilyLanding("brakes"). If entities or attributes is null, or the type is UNKNOWN, the
     * result is DeepLink.Unknown.
     */
    fun toDeepLink(): DeepLink =
        when (pageType) {
            PageType.HOME -> DeepLink.Home
            PageType.HOME_AUTO_PARTS -> DeepLink.HomeAutoParts
            PageType.CATEGORY -> entities?.first()?.attributes?.first()?.category?.let { DeepLink.CategoryLanding(it) } ?: DeepLink.Unknown
            PageType.FAMILY -> entities?.first()?.attributes?.first()?.family?.let { DeepLink.FamilyLanding(it) } ?: DeepLink.Unknown
            PageType.GENERIC -> entities?.first()?.attributes?.first()?.generic?.let { DeepLink.GenericLanding(it) } ?: DeepLink.Unknown
            PageType.ITEM -> entities?.first()?.attributes?.first()?.item?.let { DeepLink.Product(it) } ?: DeepLink.Unknown
            else -> DeepLink.Unknown
        }
}
