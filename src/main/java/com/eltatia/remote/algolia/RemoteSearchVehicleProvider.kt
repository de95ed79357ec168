/*
 * Supplies vehicle brands, models, vehicles and per-type catalog data by querying an Algolia
 * catalog index. Each public method builds a Query whose analytics flag comes from the pref
 * manager, then sends it to the catalog index for the current culture. Brands and models are read
 * from facet values with no hits requested. Vehicles and catalogs are deserialized from hits
 * through AlgoliaResult. Search failures are rethrown as Error.DefaultError, with the original
 * exception's text appended to a fixed prefix.
 */
package com.eltatia.remote.algolia

import android.util.Log
import com.algolia.search.client.Index
import com.algolia.search.model.Attribute
import com.algolia.search.model.search.Query
import com.algolia.search.model.search.ResponseFields
import com.algolia.search.model.response.ResponseSearch
import com.fasterxml.jackson.core.type.TypeReference
import com.eltatia.remote.IRemoteSearchVehicleProvider
import com.eltatia.remote.algolia.model.AlgoliaCatalog
import com.eltatia.remote.algolia.model.AlgoliaResult
import com.eltatia.remote.algolia.model.AlgoliaVehicle
import com.eltatia.remote.algolia.model.invoke
import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.vehicle.VehicleBrand
import com.eltatia.shared.model.vehicle.VehicleInfo
import com.eltatia.shared.model.vehicle.VehicleType
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class RemoteSearchVehicleProvider @Inject constructor(
    private val prefManager: IPrefManager
) : IRemoteSearchVehicleProvider {

    /**
     * Prefix joined to the caught exception's string form in every wrapped error message.
     */
    private val algoliaDefaultError = "Algolia returned an error : "

    /**
     * "*" requests every attribute, and each "-" entry then excludes one, so the catalog hit keeps
     * only the fields not listed; only getAlgoliaCatalog uses this list.
     */
    private val catalogAttributesToRetrieve = arrayOf(
        "*",
        "-top_homepage",
        "-treeview_footer",
        "-$FAVORITE_BRAND",
        "-marque",
        "-$BRAND_ID",
        "-$APP_BRAND_ID",
        "-serie",
        "-serieID",
        "-$MODEL",
        "-modeleID",
        "-app_modele",
        "-app_modele_debut",
        "-app_modele_fin",
        "-type",
        "-carburant",
        "-app_type",
        "-app_type_debut",
        "-app_type_fin",
        "-oil_pan_capacity",
        "-$KTYPE_NR",
        "-noindex",
        "-index",
        "-video_gen_marque",
        "-url"
    )

    /**
     * A getter rather than a stored value, so the index is looked up again on each access and a
     * culture change in prefManager applies to the next query.
     */
    private val catalogIndex: Index
        get() = AlgoliaIndexFactory.getCatalogIndex(prefManager.culture)

    /**
     * Both facet queries run concurrently inside coroutineScope, so a failure in one cancels the
     * other and the exception propagates to the caller.
     */
    override suspend fun getBrands() = coroutineScope {
        val topBrandsDeferred = async { getFacets(
            APP_BRAND_ID, AlgoliaFilter.Operation.MatchString(FAVORITE_BRAND, "true")) }
        val allBrandsDeferred = async { getFacets(APP_BRAND_ID) }
        val topBrands = topBrandsDeferred.await()
        val allBrands = allBrandsDeferred.await()
        val topBrandsList = topBrands.map { createVehicleBrand(it, isMainBrand = true) }
        // Brands already listed as top brands are not repeated in the rest
        val restOfBrandsList = allBrands.filterNot { it in topBrands }
            .map { createVehicleBrand(it, isMainBrand = false) }
        // Top brands come first, then the rest. For example, top ["12|Audi"] and all ["12|Audi",
        // "7|BMW"] give Audi as a main brand followed by BMW as a non-main one.
        topBrandsList.filterNotNull() + restOfBrandsList.filterNotNull()
    }

    /**
     * Facet values have the form "id|name": the first segment is parsed as the id and the last is
     * used as the name; a value with no "|" uses the whole string for both.
     */
    private fun createVehicleBrand(source: String, isMainBrand: Boolean): VehicleBrand? {
        val split = source.split("|")
        val brandId = split.firstOrNull()?.toInt()
        val brandName = split.lastOrNull()?.toString()
        return if (brandId != null && brandName != null) {
            VehicleBrand(brandId, brandName, isMainBrand)
        } else {
            Logger.error(RemoteSearchVehicleProvider::class.java.simpleName,
                "Creation of vehicleBrand with source: $source, is impossible")
            null
        }
    }

    /**
     * Model names are the distinct values of the model facet among records whose brand id matches
     * the brand's string form.
     */
    override suspend fun getModels(brandId: VehicleBrand.Id) = getFacets(
        MODEL, AlgoliaFilter.Operation.MatchString(BRAND_ID, brandId.string))

    /**
     * Returns vehicles whose model and brand id both match, with highlighting and snippets
     * switched off so hits carry raw attribute values only.
     */
    override suspend fun getVehicles(model: String, brandId: VehicleBrand.Id): List<Vehicle> {
        val query = Query().apply {
            analytics = prefManager.isStatisticsCategoryEnabled
            filters = AlgoliaFilter.Group.And(
                AlgoliaFilter.Operation.MatchString(MODEL, model),
                AlgoliaFilter.Operation.MatchString(BRAND_ID, brandId.string)
            ).syntax
            // One page of at most 1000 hits; no further pages are requested.
            hitsPerPage = 1000
            attributesToHighlight = emptyList()
            attributesToRetrieve =
                AlgoliaVehicle.allAttributes.map { Attribute(it) }
            attributesToSnippet = emptyList()
        }
        try {
            val searchResponse = catalogIndex.search(query)
            // Hits that toVehicle maps to null are left out of the result.
            return AlgoliaResult.fromResponseSearch(object : TypeReference<AlgoliaVehicle>() {}, searchResponse).hits
                .mapNotNull { it.toVehicle() }
        } catch (e: Throwable) {
            throw Error.DefaultError("$algoliaDefaultError$e")
        }
    }

    /**
     * Same flow as the model-and-brand lookup, but filtered on the numeric model id attribute.
     */
    override suspend fun getVehicles(modelId: Int): List<Vehicle> {
        val query = Query().apply {
            analytics = prefManager.isStatisticsCategoryEnabled
            filters = AlgoliaFilter.Operation.MatchInt("modeleID", modelId).syntax
            hitsPerPage = 1000
            attributesToHighlight = emptyList()
            attributesToRetrieve =
                AlgoliaVehicle.allAttributes.map { Attribute(it) }
            attributesToSnippet = emptyList()
        }
        try {
            val searchResponse = catalogIndex.search(query)
            return AlgoliaResult.fromResponseSearch(object : TypeReference<AlgoliaVehicle>() {}, searchResponse).hits
                .mapNotNull { it.toVehicle() }
        } catch (e: Throwable) {
            throw Error.DefaultError("$algoliaDefaultError$e")
        }
    }

    /**
     * Builds one OR filter over the type numbers; for example, infos for types 100 and 200 give
     * ktypenr 100 OR ktypenr 200.
     */
    override suspend fun getVehicles(
        vehicleInfos: List<VehicleInfo>
    ): List<Vehicle> {
        val query = Query().apply {
            analytics = prefManager.isStatisticsCategoryEnabled
            filters = AlgoliaFilter.Group.Or(vehicleInfos.map {
                AlgoliaFilter.Operation.MatchInt(KTYPE_NR, it.typeId.int)
            }).syntax
            hitsPerPage = 1000
            attributesToHighlight = emptyList()
            attributesToRetrieve = AlgoliaVehicle.allAttributes.map { Attribute(it) }
            attributesToSnippet = emptyList()
        }
        try {
            val searchResponse = catalogIndex.search(query)
            return AlgoliaResult.fromResponseSearch(object : TypeReference<AlgoliaVehicle>() {}, searchResponse).hits
                .mapNotNull { it.toVehicle() }
                .onEach { vehicle ->
                    vehicleInfos.firstOrNull { it.typeId == vehicle.typeId }?.let {
                        // Registration, engine, VIN, gearbox, plate and identifier data are copied
                        // from the first VehicleInfo with the same typeId onto the returned
                        // vehicle in place; vehicles with no matching info keep the values from
                        // the index.
                        vehicle.registrationDate =
                            Vehicle.RegistrationDate(it.firstRegistrationDate)
                        vehicle.engineNumber = it.engineNumber
                        vehicle.vin = it.vin
                        vehicle.engineNumberVariants = it.engineNumberVariants
                        vehicle.gearboxTypes = it.gearboxTypes
                        vehicle.plate = it.plate
                        vehicle.nationalIdentifier = it.nationalIdentifier
                        vehicle.gearboxType = it.gearboxType
                    }
                }
        } catch (e: Throwable) {
            throw Error.DefaultError("$algoliaDefaultError$e")
        }
    }

    /**
     * Each call runs its own catalog query; getTopSalesItems logs an empty result but still
     * returns it.
     */
    override suspend fun getCatalogItems(typeId: VehicleType.Id) = getAlgoliaCatalog(typeId).toCatalogItems()

    override suspend fun getTopSalesItems(typeId: VehicleType.Id) = getAlgoliaCatalog(typeId)
        .toTopSalesItems().also {
            if (it.isEmpty()) {
                Logger.error(
                    RemoteSearchVehicleProvider::class.java.simpleName,
                    "The top sales shouldn't be empty for typeId: $typeId")
            }
        }

    /**
     * Only the first hit is used, so the query asks for one hit per page and limits the response
     * to the hits field.
     */
    private suspend fun getAlgoliaCatalog(typeId: VehicleType.Id): AlgoliaCatalog {
        val query = Query().apply {
            analytics = prefManager.isStatisticsCategoryEnabled
            filters = AlgoliaFilter.Operation.MatchInt(KTYPE_NR, typeId.int).syntax
            hitsPerPage = 1
            attributesToRetrieve = catalogAttributesToRetrieve.map { Attribute(it) }
            attributesToHighlight = emptyList()
            responseFields = listOf(ResponseFields.Hits)
        }
        return try {
            val searchResponse = catalogIndex.search(query)

            AlgoliaResult.fromResponseSearch(object : TypeReference<AlgoliaCatalog>() {}, searchResponse)
                .hits.firstOrNull()
                ?: throw Error.NotFoundError("Couldn't find CFG for typeId $typeId")
        } catch (e: Throwable) {
            // Logs the stack trace at info level under a fixed tag before wrapping the error.
            Log.i(
                "HomeMainPresenter",
                "Algolia Catalog : ${e.stackTrace.map { it.toString() }}"
            )
            throw Error.DefaultError("$algoliaDefaultError$e")
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun getFacets(facetName: String, operation: AlgoliaFilter? = null): List<String> {
        val attribute = Attribute(facetName)
        val query = Query().apply {
            analytics = prefManager.isStatisticsCategoryEnabled
            facets = setOf(attribute)
            filters = operation?.syntax
            hitsPerPage = 0
            maxValuesPerFacet = 1000
        }
        return try {
            val searchResponse: ResponseSearch = catalogIndex.search(query)
            // Only the facet value strings are kept, and their counts are discarded; a missing
            // facet raises NotFoundError.
            searchResponse.facetsOrNull?.get(attribute)?.map { it.value }
                ?: throw Error.NotFoundError("Cannot get $facetName with filters $operation")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            throw Error.DefaultError("$algoliaDefaultError$e")
        }
    }

    /**
     * Attribute names shared by the filters, the facet queries and the catalog exclusion list.
     */
    companion object {
        private const val FAVORITE_BRAND = "marque_favorite"
        private const val APP_BRAND_ID = "app_marqueID"
        private const val BRAND_ID = "marqueID"
        private const val MODEL = "modele"
        private const val KTYPE_NR = "ktypenr"
    }
}
