/*
 * Looks up products in an Algolia index whose OEM number or reference matches a given string. Each
 * hit becomes an OemProduct flagged when its article number or clean reference equals the input,
 * ignoring case. getProducts builds an OR filter over four attributes and requests up to 1000
 * hits. Analytics for the search follow the statistics preference. Any failure in search or
 * parsing is rethrown as Error.DefaultError.
 */
package com.eltatia.remote.algolia

import com.fasterxml.jackson.core.type.TypeReference
import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Query
import com.eltatia.remote.IRemoteSearchOemProvider
import com.eltatia.remote.algolia.helper.escapedForAlgolia
import com.eltatia.remote.algolia.model.AlgoliaOem
import com.eltatia.remote.algolia.model.AlgoliaResult
import com.eltatia.remote.algolia.model.OemProduct
import com.eltatia.shared.error.Error
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.product.Product
import javax.inject.Inject

class RemoteSearchOemProvider @Inject constructor(
  private val prefManager: IPrefManager
) : IRemoteSearchOemProvider {

  private val index
    get() = AlgoliaIndexFactory.oemIndex

  override suspend fun getProducts(oemOrReference: String): List<OemProduct> {
    val searchQuery = Query()
    // The escaped text is used only in the filters; the exact-match flag below compares against
    // the raw input.
    val oemString = oemOrReference.escapedForAlgolia()
    searchQuery.filters = AlgoliaFilter.Group.Or(
      AlgoliaFilter.Operation.MatchString("oem.oem", oemString),
      AlgoliaFilter.Operation.MatchString("oem.clean_oem", oemString),
      AlgoliaFilter.Operation.MatchString("artNr", oemString),
      AlgoliaFilter.Operation.MatchString("clean_ref", oemString)
    ).syntax
    // Page is not set, so at most 1000 matches come back and any beyond that are not fetched.
    searchQuery.hitsPerPage = 1000
    searchQuery.analytics = prefManager.isStatisticsCategoryEnabled
    searchQuery.attributesToRetrieve =
      listOf("reference", "artNr", "clean_ref").map { Attribute(it) }

    return try {
      val response = index.search(searchQuery)
      AlgoliaResult.fromResponseSearch(object : TypeReference<AlgoliaOem>() {}, response).hits.mapNotNull {
        it.run {
          // Hits where Product.Id gives null are dropped by mapNotNull. For example, input "ab12"
          // and artNr "AB12" flag the product as an exact match.
          Product.Id(reference)?.let { id ->
            OemProduct(id, artNr.uppercase() == oemOrReference.uppercase() || cleanRef.uppercase() == oemOrReference.uppercase())
          }
        }
      }
    } catch (e: Throwable) {
      throw Error.DefaultError("Algolia returned an error: $e")
    }
  }
}
