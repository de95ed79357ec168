/*
 * Looks up vehicles by registration plate or national identifier for the country of the current
 * culture, and checks whether plate lookup is available in that country. The country is read from
 * the preference manager on every call, so a culture change takes effect on the next request
 * without rebuilding the provider. The two plate requests send the constructor token in a header,
 * while the identifier request sends none. Each result item is mapped into a shared VehicleInfo
 * through its builder.
 */
package com.eltatia.remote.remoteMawsRetrofit

import com.eltatia.remote.IRemoteKTypeProvider
import com.eltatia.remote.remoteMawsRetrofit.model.NIInfos
import com.eltatia.remote.remoteMawsRetrofit.model.PlateInfos
import com.eltatia.remote.remoteMawsRetrofit.model.PlateUnallowedCountries
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.vehicle.VehicleInfo
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

class RemoteKTypeProvider(
    retrofit: Retrofit,
    private val prefManager: IPrefManager,
    private val token: String
) : IRemoteKTypeProvider {

    private val client = retrofit.create(KTypeClient::class.java)

    /**
     * Re-read from preferences on each access rather than cached.
     */
    private val culture: Culture
        get() = prefManager.culture

    override suspend fun isPlateServiceUp(): Boolean {
        // Only the first status entry is consulted. The result is false when the list is empty,
        // when unallowedCountries is null (null == false is false), or when the list holds the
        // culture's code; for example ["FR"] gives true for a German culture and false for a
        // French one.
        val status = client.getPlateServiceStatus(token = token).firstOrNull()
        return status != null &&
            status.unallowedCountries?.contains(culture.country.isoCode) == false
    }

    override suspend fun getVehicleInfoWithPlate(plate: String): List<VehicleInfo> {
        val infos = client.getPlateInfos(
            culture.country.isoCode, token = token, plate = plate
        ).items

        return infos.map {
            // Each plate item becomes one VehicleInfo, and a null plate stays null instead of
            // being uppercased.
            VehicleInfo.builder(it.vehicleId)
                .withVin(it.vin)
                .withEngineNumber(it.engineNumber)
                .withFirstRegistrationDate(it.firstRegistrationDate)
                .withEngineNumberVariants(it.formattedEngineCode)
                .withGearboxTypes(it.formattedTypeOfClutch)
                .withPlate(it.plate?.uppercase())
                .withGearboxType(it.typeOfClutch)
                .build()
        }
    }

    override suspend fun getVehicleInfoWithNI(ni: String): List<VehicleInfo> {
        val infos = client.getNIInfos(
            culture.country.isoCode,
            ni
        )

        // Items without a vehicle id are dropped, so the result can be shorter than the response
        // or empty.
        return infos.mapNotNull {
            if (it.vehicleId != null) {
                VehicleInfo.builder(it.vehicleId!!)
                    .withNationalIdentifier(it.code?.uppercase())
                    .build()
            } else {
                null
            }
        }
    }

    interface KTypeClient {

        @GET("v1/vehicle/global-plates/v2/{country}/{plate}")
        @Headers("only-ktype: false")
        suspend fun getPlateInfos(
            @Path("country") country: String?,
            @Path("plate") plate: String?,
            @Header("token-plate") token: String
        ): PlateInfos

        @GET("v1/vehicle/plates/token")
        suspend fun getPlateServiceStatus(
            @Header("token-plate") token: String
        ): List<PlateUnallowedCountries>

        @GET("v1/vehicle/national-identifier-global/{country}/{ni}")
        suspend fun getNIInfos(
            @Path("country") country: String?,
            @Path("ni") nationalIdentifier: String?
        ): List<NIInfos>
    }
}
