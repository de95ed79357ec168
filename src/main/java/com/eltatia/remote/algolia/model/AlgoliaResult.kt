/*
 * Wraps one page of Algolia search results, with each hit already converted to a type the caller
 * chooses. fromResponseSearch reads each hit's raw JSON back through Jackson using the given
 * TypeReference. Any count or page value the response lacks becomes zero, and missing hits become
 * an empty list.
 */
package com.eltatia.remote.algolia.model

import com.algolia.search.model.response.ResponseSearch
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

data class AlgoliaResult<H>(
    val hits: List<H> = emptyList<H>(),
    val nbHits: Int = 0,
    val page: Int = 0,
    val nbPages: Int = 0
) {
    companion object {
        fun <H> fromResponseSearch(typeReference: TypeReference<H>, responseSearch: ResponseSearch): AlgoliaResult<H> {
            val hits = responseSearch.hitsOrNull?.map(fun(hit: ResponseSearch.Hit): H {
                // A new ObjectMapper is built for every hit. A hit that does not fit the target
                // type makes readValue throw, and the exception ends the whole conversion.
                return ObjectMapper().readValue(hit.json.toString(), typeReference)
            }) ?: emptyList()
            return AlgoliaResult(
                hits = hits,
                nbHits = responseSearch.nbHitsOrNull ?: 0,
                page = responseSearch.pageOrNull ?: 0,
                nbPages = responseSearch.nbPagesOrNull ?: 0
            )
        }
    }
}
