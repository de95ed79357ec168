/*
 * Plain data holder for an OBD error code with its location and cause.
 */
package com.eltatia.shared.model.obd

data class ObdErrorCode(
    val code: String,
    val location: String,
    val cause: String
)
