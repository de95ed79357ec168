/*
 * Holds one tracker read by Jackson from remote config, ignoring unknown fields; its category_id
 * ties it to a category's id.
 */
package com.eltatia.remote.remoteConfigFirebase.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
internal data class TrackerInternal(
    @JsonProperty("category_id")
    val categoryId: String? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("url")
    val url: String? = null,
) : Serializable
