/*
 * Queries a vehicle lookup REST API through Retrofit. It finds vehicles by licence plate or by
 * national identifier, and it checks whether plate lookup is allowed for the current country. Each
 * call reads the culture from prefManager when it runs, so the country ISO code sent as a path
 * segment follows the latest preference. The plate endpoints also send the injected token in the
 * token-plate header. Lookup results become VehicleInfo lists built with VehicleInfo.builder.
 */
package com.eltatia.remote

import com.eltatia.remote.model.NIInfos
import com.eltatia.remote.model.PlateInfos
import com.eltatia.remote.model.PlateUnallowedCountries
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.vehicle.VehicleInfo
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

class RemoteKTypeProvider @Inject constructor(retrofit: Retrofit,
                                              private val prefManager: IPrefManager,
                                              private val token: String) : IRemoteKTypeProvider {

    /**
     * Retrofit generates the implementation of KTypeClient once per provider, and every method
     * below reuses it.
     */
    private val client: KTypeClient = retrofit.create(KTypeClient::class.java)

    interface KTypeClient {
        @GET("vehicle/national-identifier-global/{country}/{ni}")
        fun getNIInfos(@Path("country") country: String, @Path("ni") plate: String): Single<List<NIInfos>>

        // Besides the token header, each plate lookup sends the fixed header only-ktype: false.
        @GET("vehicle/global-plates/v2/{country}/{plate}")
        @Headers("only-ktype: false")
        fun getPlateInfos(@Path("country") country: String, @Path("plate") plate: String, @Header("token-plate") token: String): Single<PlateInfos>

        @GET("vehicle/plates/token")
        fun getPlateServiceStatus(@Header("token-plate") token: String): Single<List<PlateUnallowedCountries>>
    }

    private fun getCulture(): Culture = prefManager.getCulture()

    /**
     * Emits false only when the first status entry lists the current country as unallowed. An
     * empty list or a null unallowedCountries gives true. Example: ["FR"] with country FR gives
     * false, and ["DE"] gives true.
     */
    override fun isPlateServiceUp(): Single<Boolean> {
        return client.getPlateServiceStatus(token)
                .map {
                    // We are interested by the first item of the returned list only
                    !(it.firstOrNull()?.unallowedCountries?.contains(getCulture().country.isoCode) ?: false)
                }
    }

    override fun getVehicleInfoWithPlate(plate: String): Single<List<VehicleInfo>> {
        return client.getPlateInfos(getCulture().country.isoCode, plate, token)
                .map {
                    // Only the items of the response are kept and the rest of PlateInfos is
                    // dropped.
                    it.items
                }
                .map {
                    it.map {
                        // Each plate result carries the vehicle id plus VIN, engine number and
                        // both registration date forms.
                        VehicleInfo.builder(it.vehicleId)
                                .withVin(it.vin)
                                .withEngineNumber(it.engineNumber)
                                .withFirstRegistrationDate(it.firstRegistrationDate)
                                .withFormattedRegistrationDate(it.formattedRegistrationDate)
                                .build()
                    }
                }
    }

    override fun getVehicleInfoWithNI(ni: String): Single<List<VehicleInfo>> {
        return client.getNIInfos(getCulture().country.isoCode, ni)
                .map {
                    it.map {
                        // Identifier lookups fill only the vehicle id, so the other VehicleInfo
                        // fields stay at whatever the builder defaults to.
                        VehicleInfo.builder(it.vehicleId).build()
                    }
                }
    }
}
