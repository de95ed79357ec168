/*
 * Converts a video search hit to the shared Video, preferring the highlighted title and building a
 * thumbnail address from objectID.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.shared.model.video.Video

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaVideo {
	var brandId: Int? = null
	var brandName: String? = null
	@JsonProperty("_highlightResult")
	var highlightResult: HighlightResult? = null
	var serieId: Int? = null
	var serieName: String? = null
	var objectID = ""
	var title = ""
	var language = ""

	/**
	 * Emphasis tags become braces, so "<em>oil</em> filter" gives "{{oil}} filter"; if any link of
	 * the highlight chain is null, the plain title is used.
	 */
	fun toVideo() = Video(
			objectID,
			highlightResult?.title?.value?.replace("<em>", "{{")?.replace("</em>", "}}")
					?: title,
			brandName,
			serieName,
			"https://img.youtube.com/vi/$objectID/2.jpg")


	@JsonIgnoreProperties(ignoreUnknown = true)
	class HighlightResult {
		var title: Highlight? = null
	}

	@JsonIgnoreProperties(ignoreUnknown = true)
	class Highlight {
		var value: String? = null
	}
}
