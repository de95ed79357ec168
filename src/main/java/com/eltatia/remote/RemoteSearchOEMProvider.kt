/*
 * Searches the OEM index for records whose oem.oem or oem.clean_oem field matches an OEM string,
 * and returns their references as an RxJava Single. Each access to the index property fetches the
 * index from AlgoliaIndexFactory. The asynchronous Algolia callback completes the Single once,
 * with an error or with the parsed hits mapped to references.
 */
package com.eltatia.remote

import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.eltatia.remote.model.AlgoliaOEM
import com.eltatia.remote.model.AlgoliaResult
import com.eltatia.shared.error.Error
import com.eltatia.shared.manager.IPrefManager
import io.reactivex.Single

class RemoteSearchOEMProvider(private val prefManager: IPrefManager) : IRemoteSearchOEMProvider {

    private val index: Index
        get() = AlgoliaIndexFactory.getOEMIndex()

    override fun searchReferences(oem: String) = Single.create<List<String>> { e ->
        val query = Query()
        // A record is returned if the given value matches either field; the Or group turns both
        // conditions into a single filter string.
        query.filters = AlgoliaFilter.Group.Or(AlgoliaFilter.Operation.MatchString("oem.oem", oem),
                AlgoliaFilter.Operation.MatchString("oem.clean_oem", oem)).syntax
        // No further pages are requested, so matches beyond the first 100 are never returned.
        query.hitsPerPage = 100
        // Analytics are recorded only when the user's statistics preference is enabled.
        query.setAnalytics(prefManager.isStatisticsCategoryEnabled)
        index.searchAsync(query, CompletionHandler { json, error ->
            if (error != null) {
                e.onError(Error.DefaultError("Algolia returned an error : $error"))
            } else {
                // A null response becomes an empty string, which the object mapper rejects, so the
                // exception is passed to onError rather than reaching onSuccess.
                try {
                    // Facets are typed as Any because only the hits are read.
                    val result = ObjectMapper().readValue(json?.toString() ?: "", object : TypeReference<AlgoliaResult<AlgoliaOEM, Any>>() {}).hits
                            .map { it.reference }
                    e.onSuccess(result)
                } catch (ex: Exception) {
                    e.onError(ex)
                }
            }
        })
    }
}
