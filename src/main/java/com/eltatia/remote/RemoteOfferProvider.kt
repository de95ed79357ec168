/*
 * Fetches live prices for a list of static products from a merchandising endpoint. The product ids
 * go in a comma-separated header, and the showroom code is the path segment. Each value of the
 * returned JSON object is parsed into RemoteOffers and converted to dynamic products.
 */
package com.eltatia.remote

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.eltatia.remote.model.offers.RemoteOffers
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.product.DynamicProduct
import com.eltatia.shared.model.product.StaticProduct
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

class RemoteOfferProvider(retrofit: Retrofit,
                          private val prefManager: IPrefManager) : IRemoteOfferProvider {

    private val client: PriceClient = retrofit.create(PriceClient::class.java)

    interface PriceClient {
        @GET("merch/{showroomCode}/product-dynamic")
        fun getPrices(@Header("references") refs: String, @Path("showroomCode") showRoomCode: String): Single<JsonNode>
    }

    /**
     * An empty product list returns an empty result without any network call.
     */
    override fun getOffers(staticProducts: List<StaticProduct>, isAppPriceEnabled: Boolean): Single<List<DynamicProduct>> = when {
        staticProducts.isNotEmpty() ->
            client.getPrices(
                staticProducts.joinToString(",") { it.id },
                (if (isAppPriceEnabled) "misterautoapp" else "eltatia") + prefManager.getCulture().country.isoCode.toLowerCase())
                .map { jsonNode -> mutableListOf<RemoteOffers>().apply { jsonNode.fields().forEach { entry -> add(ObjectMapper().readValue(entry.value.toString(), RemoteOffers::class.java)) } } }
                .flattenAsObservable { it }
                .map { it.toOffers() }
                .toList()
        else -> Single.just(emptyList())
    }
}
