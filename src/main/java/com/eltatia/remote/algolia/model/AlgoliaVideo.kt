/*
 * Converts an Algolia video hit into the shared Video, preferring the highlighted title when the
 * response includes one. The nested HighlightResult and Highlight classes follow only the
 * _highlightResult.title.value path and ignore every other key.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.shared.model.video.Video

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaVideo {

    @field:JsonProperty("brandName")
    var brandName: String? = null

    @field:JsonProperty("_highlightResult")
    var highlightResult: HighlightResult? = null

    @field:JsonProperty("serieName")
    var serieName: String? = null

    @field:JsonProperty("objectID")
    var objectID = ""

    @field:JsonProperty("title")
    var title = ""

    @field:JsonProperty("language")
    var language = ""

    fun toVideo(): Video {
        // The highlight markers are rewritten from <em> and </em> to {{ and }}, so "<em>oil</em>
        // change" becomes "{{oil}} change". Without a highlighted title, the plain title is used.
        // The thumbnail URL is built by using objectID as the YouTube video id.
        return Video(
            id = objectID,
            title = highlightResult?.title?.value?.replace("<em>", "{{")?.replace("</em>", "}}") ?: title,
            brandName = brandName,
            serieName = serieName,
            thumbnail = "https://img.youtube.com/vi/${objectID}/2.jpg"
        )
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class HighlightResult {
        @field:JsonProperty("title")
        var title: Highlight? = null
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Highlight {
        @field:JsonProperty("value")
        var value: String? = null
    }
}
