/*
 * One tracker category from the consent configuration, with unknown JSON fields ignored; every
 * field is nullable, and required defaults to false.
 */
package com.eltatia.eltatia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.squareup.moshi.Json

import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class TrackerCategory(
    @Json(name = "id") val id: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "required") val required: Boolean? = false
) : Serializable
