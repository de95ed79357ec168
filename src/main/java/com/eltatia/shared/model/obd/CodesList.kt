/*
 * Moshi fills this record from the JSON fields failure_code, failure_location and failure_cause;
 * any absent field stays null.
 */
package com.eltatia.shared.model.obd

import com.squareup.moshi.Json

data class CodesList(
	@Json(name = "failure_code")
	val failureCode: String? = null,
	@Json(name = "failure_location")
	val failureLocation: String? = null,
	@Json(name = "failure_cause")
	val failureCause: String? = null
)
