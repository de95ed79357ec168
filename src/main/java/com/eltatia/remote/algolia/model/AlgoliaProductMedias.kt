/*
 * Groups a product's decoded video and document entries; missing keys give empty lists.
 */
package com.eltatia.remote.algolia.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.eltatia.shared.model.product.Downloadable

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaProductMedias {

    @field:JsonProperty("videos") val videos: List<AlgoliaProductVideo> = emptyList()
    @field:JsonProperty("documents") val documents: List<AlgoliaProductDocument> = emptyList()

    /**
     * Documents that fail conversion are dropped, so the result can be shorter than documents or
     * empty.
     */
    fun toDownloadable(): List<Downloadable> {
        return documents.mapNotNull { ele ->  ele.toDocument() }
    }
}
