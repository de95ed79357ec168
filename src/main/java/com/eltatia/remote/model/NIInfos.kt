/*
 * Holds a single vehicle id read from JSON, starting at -1.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class NIInfos {
	val vehicleId = -1
}
