/*
 * Holds the unallowedCountries string list read from JSON, empty until set.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class PlateUnallowedCountries {
	val unallowedCountries = listOf<String>()
}
