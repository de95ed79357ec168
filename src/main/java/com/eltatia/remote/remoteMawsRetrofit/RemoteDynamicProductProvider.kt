/*
 * Loads live offers for products whose static data is already known. getDynamicProducts joins the
 * product ids into one comma-separated references header and builds the showroom code from the
 * culture held by the preferences manager. It then calls the merch endpoint and maps each
 * RemoteOffers to a DynamicProduct through toOffers.
 */
package com.eltatia.remote.remoteMawsRetrofit

import com.eltatia.remote.IRemoteDynamicProductProvider
import com.eltatia.remote.remoteMawsRetrofit.model.DynamicProduct
import com.eltatia.remote.remoteMawsRetrofit.model.StaticProduct
import com.eltatia.remote.remoteMawsRetrofit.model.offers.RemoteOffers
import com.eltatia.shared.manager.IPrefManager
import javax.inject.Inject
import javax.inject.Named
import retrofit2.Retrofit
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

class RemoteDynamicProductProvider @Inject constructor(
    @Named("mawsClient")
    retrofit: Retrofit,
    private val prefManager: IPrefManager
) : IRemoteDynamicProductProvider {

    private val client: DynamicProductClient = retrofit.create()

    interface DynamicProductClient {
        @GET("merch/{showroomCode}/product-dynamic")
        suspend fun getDynamicProducts(
            @Header("references") references: String,
            @Path("showroomCode") showroomCode: String
        ): List<RemoteOffers>
    }

    /**
     * An empty product list returns an empty result without a network call, so no request is ever
     * sent with an empty references header.
     */
    override suspend fun getDynamicProducts(staticProducts: List<StaticProduct>): List<DynamicProduct> = when {
        // Example: ids 12 and 34 under a culture whose country isoCode is FR send references
        // "12,34" to merch/eltatiafr/product-dynamic. The culture is read on each call, so a
        // culture change applies to the next request.
        staticProducts.isNotEmpty() ->
            client.getDynamicProducts(
                staticProducts.joinToString(",") { it.id.string },
                "eltatia" + prefManager.culture.country.isoCode.lowercase()
            ).map { it.toOffers() }
        else -> emptyList()
    }
}
