/*
 * Drives a step-by-step vehicle picker: brand, then model, then engine variant, then registration
 * year and month, and finally hands a Vehicle back to the view. search() checks which of brandId,
 * model, vehicle and year are already set and shows the first missing step. Each list comes from a
 * cache or is fetched from IVehicleSearchService on the IO dispatcher. Each step maps its data to
 * headed items whose click callbacks fill the next field and call search() or a date helper again.
 * showItems filters currentItems by the query, sorts them and inserts header rows, while
 * onBackPressed clears the deepest filled field and calls search() to step back.
 */
package com.eltatia.eltatia.scene.vehicle.bme

import android.content.Context
import com.eltatia.business.service.IVehicleSearchService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.vehicleRegistrationYearSkipped
import com.eltatia.eltatia.model.registrationDateRange
import com.eltatia.eltatia.model.getRegistrationMonthRange
import com.eltatia.eltatia.model.titleModel
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.ABMEHeadedItem
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.ABMEItem
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEBrandItem
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEDateItem
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEEngineItem
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEHeaderItem
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEModelItem
import com.eltatia.eltatia.scene.vehicle.bme.adapter.item.BMEMonthItem
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.vehicle.VehicleBrand
import fr.melteren.toolkit.utils.comparator.Converter
import fr.melteren.toolkit.utils.comparator.NaturalOrderComparator
import fr.melteren.toolkit.utils.string.DynamicString
import javax.inject.Inject
import kotlin.comparisons.compareBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BMEPresenter @Inject constructor(
    internal val vehicleSearchService: IVehicleSearchService,
    private val analyticsManager: AnalyticsManager,
    private val context: Context
) :
    APresenter<BMEView>() {

    /**
     * Result
     */
    internal var brandId: VehicleBrand.Id? = null
    internal var model: String? = null
    /**
     * Only read in this class, where it is passed to getVehicles together with model and brandId.
     */
    internal var modelId: Int? = null
    internal var vehicle: Vehicle? = null
    /**
     * Non-null only while the month list is on screen: showMonths sets it and showDates clears it,
     * and onBackPressed relies on that.
     */
    private var year: Int? = null

    /**
     * Cached lists: brands survive back navigation, so returning to the brand step does not
     * refetch, while models and vehicles are cleared when the user backs out past their step.
     */
    private val brands = arrayListOf<VehicleBrand>()
    private val mainBrands = arrayListOf<VehicleBrand>()
    private val models = arrayListOf<String>()
    private val vehicles = arrayListOf<Vehicle>()


    /**
     * Unfiltered items of the current step, kept so each query change can re-filter and re-sort
     * them without reloading.
     */
    private var currentItems = listOf<ABMEHeadedItem>()
    private var query = ""
    private var searchMode = false
    /**
     * Set when search() receives an existing vehicle; back then leaves the screen through
     * onSkipClicked instead of stepping back.
     */
    private var asExistingVehicle = false

    override fun onAttached() {
        super.onAttached()
        view?.showSearch(false)
    }

    fun onSearchClicked() {
        searchMode = true
        view?.showSearch(true)
    }

    fun onQueryChanged(query: String) {
        this.query = query
        showItems()
    }

    /**
     * The branches run from the deepest state to the shallowest, so a single back press undoes
     * only the most recent choice.
     */
    fun onBackPressed() {
        when {
            asExistingVehicle -> {
                onSkipClicked()
            }
            searchMode -> {
                resetQuery()
            }
            // With the month list showing and no registration date yet, search() reaches the date
            // branch, whose showDates sets year back to null and shows the year list.
            year != null -> {
                search()
            }
            // Year list showing: clearing vehicle makes search() show the engine step again from
            // the cached vehicles.
            vehicle != null -> {
                vehicle = null
                search()
            }
            model != null -> {
                model = null
                vehicles.clear()
                search()
            }
            brandId != null -> {
                brandId = null
                models.clear()
                search()
            }
            else -> {
                view?.quitWithResultCancel()
            }
        }
    }

    /**
     * An existing vehicle pre-fills brand, model and vehicle, so the when below skips straight to
     * the registration date steps.
     */
    fun search(existingVehicle: Vehicle? = null) {
        if(existingVehicle != null) {
            asExistingVehicle = true
            showLoading(false)
            brandId = existingVehicle.brand.id
            model = existingVehicle.model.name
            this.vehicle = existingVehicle
        }
        else {
            asExistingVehicle = false
        }

        // Clearing the query first means the new step's list is shown unfiltered.
        resetQuery()
        view?.showError(false)
        when {
            brandId == null -> {
                view?.showTitle(R.string.bmeBrandTitle)
                view?.showQueryHint(R.string.bmeBrandSearch)
                if (brands.isNotEmpty()) {
                    showLoading(false)
                    showBrands(brands, mainBrands)
                } else {
                    getBrands()
                }
            }
            model == null -> {
                view?.showTitle(R.string.bmeModelTitle)
                view?.showQueryHint(R.string.bmeModelSearch)
                if (models.isNotEmpty()) {
                    showLoading(false)
                    showModels(models)
                } else {
                    getModels()
                }
            }
            vehicle == null -> {
                view?.showTitle(R.string.bmeEngineTitle)
                view?.showQueryHint(R.string.bmeEngineSearch)
                if (vehicles.isNotEmpty()) {
                    showVehicles(vehicles)
                } else {
                    getVehicles()
                }
            }
            year == null -> {
                getRegistrationDates()
            }
            vehicle?.registrationDate == null -> {
                getRegistrationDates()
            }
        }
    }

    /**
     * Returns the vehicle as it is, without a registration date from this screen; does nothing
     * while no vehicle is chosen.
     */
    fun onSkipClicked() {
        this.vehicle?.let { v ->
            analyticsManager.vehicleRegistrationYearSkipped()
            view?.quitWithVehicle(v)
        }
    }

    private fun getBrands() {
        showLoading(true)
        launch {
            try {
                val res = withContext(Dispatchers.IO) {
                    vehicleSearchService.getAllBrands()
                }
                brands.clear()
                mainBrands.clear()
                brands.addAll(res)
                // Main brands are stored separately because showBrands lists them a second time
                // under their own header.
                mainBrands.addAll(res.filter { it.isMainBrand == true })
                showBrands(brands, mainBrands)
            } catch (exception: Throwable) {
                view?.showError(true)
            } finally {
                showLoading(false)
            }
        }
    }

    private fun getModels() {
        // The brand id is captured as it so the result can be checked against the brand that is
        // current when the fetch completes.
        brandId?.let {
            showLoading(true)
            launch {
                try {
                    val res = withContext(Dispatchers.IO) {
                        vehicleSearchService.getModels(it)
                    }
                    // If the user went back or picked another brand during the fetch, the stale
                    // result is dropped; the same check in catch and finally stops an old request
                    // from showing an error or hiding a newer request's spinner.
                    if (brandId != it) return@launch
                    models.clear()
                    models.addAll(res)
                    showModels(res)
                } catch (exception: Throwable) {
                    if (brandId == it) view?.showError(true)
                } finally {
                    if (brandId == it) showLoading(false)
                }
            }
        } ?: run {
            Logger.error(this.javaClass.name, "GetModels fails with null brandId")
            models.clear()
            models.addAll(listOf())
            showModels(listOf())
        }
    }

    private fun getVehicles() {
        showLoading(true)
        launch {
            try {
                val res = withContext(Dispatchers.IO)
                {
                    vehicleSearchService.getVehicles(modelId, model, brandId)
                }
                vehicles.clear()
                vehicles.addAll(res)
                showVehicles(res)
            } catch (exception: Throwable) {
                view?.showError(true)
            } finally {
                showLoading(false)
            }
        }
    }

    /**
     * Lists the years of the chosen vehicle's registrationDateRange; nothing is shown when no
     * vehicle is set.
     */
    internal fun getRegistrationDates() {
        view?.showTitle(R.string.bmeRegistrationDateTitle)
        view?.showQueryHint(R.string.bmeRegistrationDateSearch, )
        this.vehicle?.let { vehicle ->
            showDates(vehicle.registrationDateRange.toList())
        }
    }

    internal fun getRegistrationMonths(year: Int) {
        view?.showTitle(R.string.bmeRegistrationMonthTitle)
        view?.showQueryHint(R.string.bmeRegistrationMonthSearch, )
        this.vehicle?.let { vehicle ->
            showMonths(year, vehicle.getRegistrationMonthRange(year).toList())
        }
    }

    /**
     * Every brand gets the manufacturer header, and each main brand appears a second time flagged
     * as favorite, so main brands are listed twice when the query is blank.
     */
    private fun showBrands(allBrands: List<VehicleBrand>, mainBrands: List<VehicleBrand>) {
        view?.showSkipButton(false)
        currentItems = allBrands.map {
            BMEBrandItem(
                it,
                DynamicString.StringResource(R.string.filterNameManufacturer),
                false
            ) {
                Logger.info("BME", "brand = $it")
                brandId = it.id
                search()
            }
        } + mainBrands.map {
            BMEBrandItem(
                it,
                DynamicString.StringResource(R.string.bmeBrandHeader),
                true
            ) {
                Logger.info("BME", "brand = $it")
                brandId = it.id
                search()
            }
        }
        showItems()
    }

    private fun showModels(models: List<String>) {
        view?.showSkipButton(false)
        currentItems = models.map {
            BMEModelItem(it) {
                Logger.info("BME", "model = $it")
                model = it
                search()
            }
        }
        showItems()
    }

    private fun showVehicles(vehicles: List<Vehicle>) {
        view?.showSkipButton(false)
        currentItems = vehicles.map {
            BMEEngineItem(it) {
                Logger.info("BME", "vehicle = ${it.titleModel}")
                vehicle = it
                getRegistrationDates()
            }
        }
        showItems()
    }

    /**
     * Clearing year marks the year list as the current step for onBackPressed.
     */
    private fun showDates(years: List<Int>) {
        view?.showSkipButton(true)
        year = null
        currentItems = years.map {
            BMEDateItem(it) {
                Logger.info("BME", "year = $it")
                vehicle?.let { _ ->
                    getRegistrationMonths(it)
                }
            }
        }
        showItems()
    }

    private fun showMonths(year: Int, months: List<Int>) {
        view?.showSkipButton(true)
        this.year = year
        currentItems = months.map {
            BMEMonthItem(it) {
                Logger.info("BME", "year = $year , month = $it")
                // The stored month is the item value plus one, e.g. an item value of 0 is saved as
                // month 1, and the vehicle is returned right away.
                vehicle?.let { vehicle ->
                    vehicle.registrationDate = Vehicle.RegistrationDate(
                        month = it + 1,
                        year = year
                    )
                    view?.quitWithVehicle(vehicle)
                }
            }
        }
        // Months use showMonthItem, which sorts by item text in natural order instead of by header
        // then text.
        showMonthItem()
    }

    /**
     * For brands the key is !hasFavoriteHeader, and false sorts before true, so favorite items
     * come first; other items sort by their lowercase header text.
     */
    private fun headerComparable(item: ABMEHeadedItem): Comparable<*> {
        return when(item){
            is BMEBrandItem -> {
                !item.hasFavoriteHeader // true first, false last
            }
            else -> {
                item.header.asString(context).lowercase()
            }
        }
    }

    /**
     * Favorite brand duplicates show only while the query is blank, so a brand search lists each
     * match once, under the manufacturer header.
     */
    private fun matchesQuery(item: ABMEHeadedItem) : Boolean{
        return if(item is BMEBrandItem){
            if(item.hasFavoriteHeader){
                query.isBlank()
            }
            else{
                item.text.lowercase().contains(query.lowercase())
            }
        }
        else{
            item.text.lowercase().contains(query.lowercase())
        }
    }

    /**
     * Sorting by header first keeps items with equal headers next to each other, so each group
     * gets exactly one header row, e.g. the favorite brands under bmeBrandHeader followed by all
     * brands under filterNameManufacturer.
     */
    private fun showItems(){
        val items = arrayListOf<ABMEItem>()
        var previousHeader = ""
        currentItems.filter {
            matchesQuery(it)
        }.sortedWith(compareBy(
            {
                headerComparable(it)
            },
            {
                it.text.lowercase()
            }
        )).forEach {
            // previousHeader starts empty, so leading items whose header is empty get no header
            // row.
            if (previousHeader != it.header.asString(context)) {
                previousHeader = it.header.asString(context)
                if (previousHeader.isNotEmpty()) {
                    items.add(BMEHeaderItem(previousHeader))
                }
            }
            items.add(it)
        }
        view?.showItems(items)
    }

    /**
     * Same grouping as showItems, but the order comes only from a natural-order comparison of item
     * text.
     */
    private fun showMonthItem(){
        val items = arrayListOf<ABMEItem>()
        var previousHeader = ""
        currentItems.filter {
            matchesQuery(it)
        }.sortedWith(
            NaturalOrderComparator<ABMEHeadedItem>(
                Converter.with {
                    it.text
                }
            )
        )
        .forEach {
            if (previousHeader != it.header.asString(context)) {
                previousHeader = it.header.asString(context)
                if (previousHeader.isNotEmpty()) {
                    items.add(BMEHeaderItem(previousHeader))
                }
            }
            items.add(it)
        }
        view?.showItems(items)
    }

    /**
     * The skip button is hidden on every call, and starting a load also clears the list so old
     * items are not shown while the fetch runs.
     */
    private fun showLoading(loading: Boolean) {
        view?.showLoading(loading)
        view?.showSkipButton(false)

        if (loading)
            view?.clearList()
    }

    /**
     * Leaves search mode and empties the query but does not rebuild the list; callers show new
     * items afterwards.
     */
    private fun resetQuery() {
        searchMode = false
        view?.showSearch(false)
        view?.resetQuery()
        query = ""
    }
}
