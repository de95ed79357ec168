/*
 * Suspending search of OemProduct items by an OEM number or reference.
 */
package com.eltatia.remote

import com.eltatia.remote.algolia.model.OemProduct

interface IRemoteSearchOemProvider {

    suspend fun getProducts(oemOrReference: String): List<OemProduct>
}
