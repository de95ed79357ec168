/*
 * Retrofit interface for the cross-sell endpoint.
 */
package com.eltatia.remote.remoteMawsRetrofit

import com.eltatia.remote.remoteMawsRetrofit.model.xsell.XSellResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface XSellClient {
    /**
     * Retrofit sends one "references[]" pair per list element.
     */
    @GET("v1/merch/cross-sell")
    suspend fun getXSellItems(
        @Query(value = "references[]") references: List<String> = emptyList()
    ): XSellResponse
}
