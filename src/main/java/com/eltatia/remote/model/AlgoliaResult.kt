/*
 * Generic paged search response with hits of type H and nullable facets of type F; outside code
 * can only read the counters and facets.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaResult<H, F> {
	val hits = listOf<H>()
	var nbHits: Int = 0
		private set
	var page: Int = 0
		private set
	var nbPages: Int = 0
		private set
	var facets: F? = null
		private set
}
