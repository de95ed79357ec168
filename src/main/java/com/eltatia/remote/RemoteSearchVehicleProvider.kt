/*
 * Looks up vehicle brands, models, vehicles, catalogs and an ad banner in an Algolia index, each
 * as an RxJava Single. Every call builds a Query whose filter string comes from AlgoliaFilter,
 * sends it with searchAsync to the index chosen from the preference manager's culture, and reports
 * one outcome from the callback. Hits are parsed with Jackson into AlgoliaResult and converted to
 * app models; facet lookups read the raw JSON instead. Catalogs and the banner come from the
 * config record stored at ktypenr 0, which can be combined with a vehicle's own config record.
 */
package com.eltatia.remote

import com.algolia.search.saas.CompletionHandler
import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.eltatia.remote.AlgoliaFilter.Group
import com.eltatia.remote.AlgoliaFilter.Operation.MatchInt
import com.eltatia.remote.AlgoliaFilter.Operation.MatchString
import com.eltatia.remote.model.AlgoliaCFG
import com.eltatia.remote.model.AlgoliaResult
import com.eltatia.remote.model.AlgoliaVehicle
import com.eltatia.shared.error.Error
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.catalog.Catalog
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.catalog.banner.ABanner
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.vehicle.VehicleInfo
import fr.melteren.toolkit.utils.RxUtils.Optional
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class RemoteSearchVehicleProvider @Inject constructor(
        private val prefManager: IPrefManager) : IRemoteSearchVehicleProvider {

    /**
     * The index is resolved again on every query rather than cached, so a culture change in
     * prefManager applies from the next call on.
     */
    private fun getIndex() : Index {
        return AlgoliaIndexFactory.getSelectorIndex(prefManager.culture)
    }

    /**
     * With no filter, this lists every distinct value of the "marque" facet across the index,
     * capped at 1000 by getFacets.
     */
    override fun getBrands(): Single<List<String>> {
        return getFacets("marque")
    }

    /**
     * Only facet values of "modele" from records whose "marque" string equals brand are returned.
     */
    override fun getModels(brand: String): Single<List<String>> {
        return getFacets("modele", MatchString("marque", brand))
    }

    /**
     * Same as the brand-name overload, but matched on the integer "marqueId" field.
     */
    override fun getModels(brandId: Int): Single<List<String>> {
        return getFacets("modele", MatchInt("marqueId", brandId))
    }

    /**
     * A record matches if either "modele" or "app_modele" equals the model, so both naming fields
     * are searched at once; up to 1000 hits are converted with toVehicle.
     */
    override fun getVehicles(model: String): Single<List<Vehicle>> {
        return Single.create<List<Vehicle>> { e ->
            val query = Query()
                    .setFilters(Group.Or(
                            MatchString("modele", model),
                            MatchString("app_modele", model)
                    ).syntax)
                    .setHitsPerPage(1000)
                    .setAnalytics(prefManager.isStatisticsCategoryEnabled)
            // Transport errors are wrapped in DefaultError using the error's string form; parse
            // errors reach onError unwrapped.
            getIndex().searchAsync(query, CompletionHandler { jsonObject, error ->
                if (error != null) {
                    e.onError(Error.DefaultError("Algolia returned an error : $error"))
                } else {
                    val mapper = ObjectMapper()
                    // A null response body becomes an empty string, which Jackson rejects; that
                    // exception is caught and passed to onError rather than thrown inside the
                    // callback.
                    val hits = try {
                        mapper.readValue(jsonObject?.toString() ?: "",
                                        object : TypeReference<AlgoliaResult<AlgoliaVehicle, Any>>() {}).hits
                                .map { it.toVehicle() }
                    } catch (exception: Exception) {
                        e.onError(exception)
                        return@CompletionHandler
                    }
                    e.onSuccess(hits)
                }
            })
        }
    }

    /**
     * Filters on the integer "modeleID" field and otherwise parses hits just like the string
     * overload.
     */
    override fun getVehicles(modelId: Int): Single<List<Vehicle>> {
        return Single.create<List<Vehicle>> { e ->
            val query = Query().setAnalytics(prefManager.isStatisticsCategoryEnabled)
                    .setFilters(MatchInt("modeleID", modelId).syntax)
                    .setHitsPerPage(1000)
            getIndex().searchAsync(query, CompletionHandler { jsonObject, error ->
                if (error != null) {
                    e.onError(Error.DefaultError("Algolia returned an error : $error"))
                } else {
                    val mapper = ObjectMapper()
                    val hits = try {
                        mapper.readValue(jsonObject?.toString() ?: "",
                                        object : TypeReference<AlgoliaResult<AlgoliaVehicle, Any>>() {}).hits
                                .map { it.toVehicle() }
                    } catch (exception: Exception) {
                        e.onError(exception)
                        return@CompletionHandler
                    }
                    e.onSuccess(hits)
                }
            })
        }
    }

    /**
     * One ktypenr match is built per VehicleInfo and joined with OR, so one request fetches all
     * the listed vehicles, up to 1000 hits.
     */
    override fun getVehicles(vehicleInfos: List<VehicleInfo>): Single<List<Vehicle>> {
        return Single.create<List<Vehicle>> { e ->
            val query = Query().setAnalytics(prefManager.isStatisticsCategoryEnabled)
                    .setFilters(Group.Or(vehicleInfos.map {
                            return@map MatchInt("ktypenr", it.ktype)
                        }).syntax)
                    .setHitsPerPage(1000)
            getIndex().searchAsync(query, CompletionHandler { jsonObject, error ->
                if (error != null) {
                    e.onError(Error.DefaultError("Algolia returned an error : $error"))
                } else {
                    val mapper = ObjectMapper()
                    val results = try {
                        mapper.readValue(jsonObject?.toString() ?: "",
                                        object : TypeReference<AlgoliaResult<AlgoliaVehicle, Any>>() {}).hits
                                .map { it.toVehicle() }
                    } catch (exception: Exception) {
                        e.onError(exception)
                        return@CompletionHandler
                    }
                    // Registration details are not in the index, so each returned vehicle copies
                    // its registration date, engine number and VIN from the first VehicleInfo with
                    // the same ktype. With duplicate ktypes in the input, only the first info is
                    // used. Vehicles with no matching info keep their values.
                    results.forEach { vehicle ->
                        val vehicleInfo = vehicleInfos.firstOrNull { it.ktype == vehicle.kType }
                        if (vehicleInfo != null) {
                            vehicle.registrationDate = vehicleInfo.formattedRegistrationDate
                            vehicle.engineNumber = vehicleInfo.engineNumber
                            vehicle.vin = vehicleInfo.vin
                        }
                    }
                    e.onSuccess(results)
                }
            })
        }
    }

    /**
     * Asks for a single hit. An empty hit list is reported as NotFoundError rather than as a
     * success with no value.
     */
    override fun getVehicle(ktype: Int): Single<Vehicle> {
        return Single.create { e ->
            val query = Query().setAnalytics(prefManager.isStatisticsCategoryEnabled)
                    .setFilters(MatchInt("ktypenr", ktype).syntax)
                    .setHitsPerPage(1)
            getIndex().searchAsync(query, CompletionHandler { jsonObject, error ->
                if (error != null) {
                    e.onError(Error.DefaultError("Algolia returned an error : $error"))
                } else {
                    val mapper = ObjectMapper()
                    val result = try {
                        mapper.readValue(jsonObject?.toString() ?: "",
                                object : TypeReference<AlgoliaResult<AlgoliaVehicle, Any>>() {}).hits.firstOrNull()?.toVehicle()
                    } catch (exception: Exception) {
                        e.onError(exception)
                        return@CompletionHandler
                    }
                    if (result != null) {
                        e.onSuccess(result)
                    } else {
                        e.onError(Error.NotFoundError("Couldn't find vehicle for ktype $ktype"))
                    }
                }
            })
        }
    }

    /**
     * A ktype of 0 selects the default config record alone. Items are ordered as top extras, then
     * the record's own CFG items, then bottom extras. Extras with any other position are left out,
     * as are extras whose toExtraCatalogItem returns null.
     */
    override fun getVehicleCatalog(ktype: Int): Single<Catalog> {
        return if (ktype == 0) {
            // Display default catalog
            getAlgoliaCFG(0)
                    .map {
                        val topSales = it.topSales
                        val items = mutableListOf<CatalogItem>()
                        // Add top extra catalog items
                        it.app_extra.filter { it.position == "top" }.forEach {
                            val item = it.toExtraCatalogItem()
                            if (item != null) {
                                items.add(item)
                            }
                        }
                        // Add default catalog items
                        it.toCFG().forEach { items.add(it) }
                        // Add bottom extra catalog items
                        it.app_extra.filter { it.position == "bottom" }.forEach {
                            val item = it.toExtraCatalogItem()
                            if (item != null) {
                                items.add(item)
                            }
                        }
                        Catalog(items, topSales)
                    }
        } else {
            // Display catalog for the specific vehicle
            Single.zip(getAlgoliaCFG(0), getAlgoliaCFG(ktype), BiFunction<AlgoliaCFG, AlgoliaCFG, Catalog> { defaultCFG, vehicleCFG ->
                val topSales = vehicleCFG.topSales
                val items = mutableListOf<CatalogItem>()
                // Add top extra catalog items
                defaultCFG.app_extra.filter { it.position == "top" }.forEach {
                    val item = it.toExtraCatalogItem()
                    if (item != null) {
                        items.add(item)
                    }
                }
                // Add vehicle catalog items
                vehicleCFG.toCFG().forEach { items.add(it) }
                // Add bottom extra catalog items
                defaultCFG.app_extra.filter { it.position == "bottom" }.forEach {
                    val item = it.toExtraCatalogItem()
                    if (item != null) {
                        items.add(item)
                    }
                }
                Catalog(items, topSales)
            })
        }
    }

    /**
     * The banner is stored on the default config record at ktypenr 0. Only the app_banner
     * attribute and the hits field of the response are requested, so the reply carries little
     * else.
     */
    override fun getAdBanner(): Single<Optional<ABanner>> {
        return Single.create<Optional<ABanner>> { e ->
            val query = Query()
                    .setAnalytics(prefManager.isStatisticsCategoryEnabled)
                    .setFilters(MatchInt("ktypenr", 0).syntax)
                    .setHitsPerPage(1)
            query.setAttributesToRetrieve("app_banner")
            query.setResponseFields("hits")
            // Outcomes: a banner when the record has one that converts; an empty Optional when
            // app_banner is null or toBanner returns null; NotFoundError when no record matches.
            getIndex().searchAsync(query, { jsonObject, algoliaException ->
                if (algoliaException != null) {
                    e.onError(Error.DefaultError(String.format("Algolia returned an error : %s", algoliaException)))
                } else {
                    try {
                        val mapper = ObjectMapper()
                        val results = mapper.readValue(jsonObject?.toString() ?: "",
                                        object : TypeReference<AlgoliaResult<AlgoliaCFG, Any>>() {})
                        val result = results?.hits?.firstOrNull()
                        if (result != null) {
                            if (result.app_banner != null) {
                                val banner = result.app_banner!!.toBanner()
                                if (banner != null) {
                                    e.onSuccess(Optional(banner))
                                    // Returning here stops the empty Optional below from also
                                    // being emitted after a banner was sent.
                                    return@searchAsync
                                }
                            }
                            e.onSuccess(Optional(null))
                        } else {
                            // Reached only when the ktypenr 0 record is missing, as distinct from
                            // a record that merely has no banner.
                            e.onError(Error.NotFoundError("Couldn't find CFG for ktype"))

                        }
                    } catch (exception: Exception) {
                        // Catches Jackson parse failures and any exception thrown while converting
                        // the banner.
                        e.onError(exception)
                    }
                }
            })
        }
    }

    /**
     * Fetches the single config record stored for ktype, where 0 is the default record that
     * getVehicleCatalog and getAdBanner rely on. A missing record becomes NotFoundError naming the
     * ktype.
     */
    private fun getAlgoliaCFG(ktype: Int): Single<AlgoliaCFG> {
        return Single.create { e ->
            val query = Query()
                    .setAnalytics(prefManager.isStatisticsCategoryEnabled)
                    .setFilters(MatchInt("ktypenr", ktype).syntax)
                    .setHitsPerPage(1)
            getIndex().searchAsync(query, CompletionHandler { jsonObject, error ->
                if (error != null) {
                    e.onError(Error.DefaultError("Algolia returned an error : $error"))
                } else {
                    try {
                        val mapper = ObjectMapper()
                        val result = mapper.readValue(jsonObject?.toString() ?: "",
                                        object : TypeReference<AlgoliaResult<AlgoliaCFG, Any>>() {})?.hits?.firstOrNull()
                        if (result != null) {
                            e.onSuccess(result)
                        } else {
                            e.onError(Error.NotFoundError("Couldn't find CFG for ktype $ktype"))
                        }
                    } catch (exception: Exception) {
                        e.onError(exception)
                    }
                }
            })
        }
    }

    /**
     * hitsPerPage 0 asks for no records, only facet counts, and maxValuesPerFacet caps the list at
     * 1000 distinct values. A null filter passes null to setFilters.
     */
    private fun getFacets(facetName: String, filter: AlgoliaFilter? = null): Single<List<String>> {
        return Single.create<List<String>> { e ->
            val query = Query().setAnalytics(prefManager.isStatisticsCategoryEnabled)
                    .setFacets(facetName)
                    .setFilters(filter?.syntax)
                    .setHitsPerPage(0)
                    .setMaxValuesPerFacet(1000)
            getIndex().searchAsync(query, CompletionHandler { jsonObject, error ->
                if (error != null) {
                    e.onError(Error.DefaultError("Algolia returned an error : $error"))
                } else {
                    // The facet's values are the keys of facets.<facetName>. names() yields null
                    // when the facet is absent or has no keys, so an empty result is reported as
                    // NotFoundError rather than as an empty list.
                    val facets = jsonObject?.optJSONObject("facets")
                            ?.optJSONObject(facetName)
                            ?.names()
                    if (facets != null) {
                        val brands = mutableListOf<String>()
                        // names() is non-null only when at least one key exists, so this range
                        // always covers at least index 0.
                        for (i in 0..(facets.length() - 1))
                            brands.add(facets.getString(i))
                        e.onSuccess(brands)
                    } else {
                        e.onError(Error.NotFoundError("Cannot get $facetName with filters $filter"))
                    }
                }
            })
        }
    }
}
