/*
 * Moshi model for a JSON failure entry; each field maps a snake_case key and is nullable,
 * defaulting to null.
 */
package com.eltatia.local.model

import com.squareup.moshi.Json

data class LocalObdErrorCode(
    @Json(name = "failure_code")
    val code: String? = null,
    @Json(name = "failure_location")
    val location: String? = null,
    @Json(name = "failure_cause")
    val cause: String? = null
)
