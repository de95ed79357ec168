/*
 * One tracker entry from the consent configuration, bound by both Jackson and Moshi, with unknown
 * JSON fields ignored.
 */
package com.eltatia.eltatia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.squareup.moshi.Json

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class Tracker(
    @Json(name = "category_id") val category_id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "url") val url: String? = null
) : Serializable
