/*
 * Holds one tracking-consent category read by Jackson from remote config, mapping the JSON keys
 * id, name and required onto renamed properties.
 */
package com.eltatia.remote.remoteConfigFirebase.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Unknown JSON fields are skipped, and absent keys keep the defaults.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
internal data class TrackerCategoryInternal(
    @JsonProperty("id")
    val key: String? = null,
    @JsonProperty("name")
    val title: String? = null,
    @JsonProperty("description")
    val description: String? = null,
    @JsonProperty("required")
    val isLocked: Boolean? = false,
) : Serializable
