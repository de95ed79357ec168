/*
 * Builds a step-by-step tire selector. Each chosen value is collected in one shared TireFilters
 * map, which then drives the remote queries for later steps and is finally turned into a
 * breadcrumb, product filters and a listing URL. Every step is an anonymous Filter subclass: its
 * onFilterChanged writes one or more keys into that map, and its getCall sends the whole map to
 * the remote provider, so the options a step offers depend on what was answered before. When a
 * vehicle is given and the culture supports chains, an extra first step offers the vehicle's base
 * dimensions, keeping only those that have tires. Steps are then added as season, width, height,
 * diameter, load and speed.
 */
package com.eltatia.business.service.impl.selector

import com.eltatia.eltatia.R
import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.IUrlService
import com.eltatia.remote.IRemoteChainProvider
import com.eltatia.remote.IRemoteTireProvider
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.selector.Selector
import com.eltatia.shared.model.selector.filter.Filter
import com.eltatia.shared.model.selector.filter.FilterValue
import com.eltatia.shared.model.tire.TireDimension
import com.eltatia.shared.model.tire.TireFilters
import com.eltatia.shared.model.vehicle.Vehicle
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.Comparator

/**
 * Holds no state of its own; all selection state lives in the selector object each getSelector
 * call creates.
 */
internal object TireSelectorFactory {

    /**
     * Returns false whenever the culture has no tire selector, whatever the id; "PNEU" matches the
     * selector id used below and "900110" matches the generic category set in getProductFilters.
     */
    fun isCompatible(cultureService: ICultureService, id: String): Boolean {
        return cultureService.hasTireSelector() && (id == "PNEU" || id == "900110")
    }

    /**
     * Each call returns a new selector with its own TireFilters, so two selectors never share
     * choices; a null vehicle only removes the optional vehicle dimension step.
     */
    fun getSelector(
        vehicle: Vehicle?,
        culture: Culture,
        cultureService: ICultureService,
        urlService: IUrlService,
        stringManager: IStringManager,
        remoteTireProvider: IRemoteTireProvider,
        remoteChainProvider: IRemoteChainProvider
    ): Selector {
        return object : Selector("PNEU", stringManager.getString(R.string.selectorTireTitle)) {

            /**
             * Shared state of the selector: written by every step's onFilterChanged, read by every
             * getCall, nextStep, getBreadcrumb, getProductFilters and getUrl; clearing a step
             * writes null into its key.
             */
            val tireFilters = TireFilters()

            init {
                // One help object reused by the dimension, width, height, diameter, load and speed
                // steps; the season step passes null instead.
                val dimensionsHelp = Filter.Help(
                    stringManager.getString(R.string.selectorTireDimensionsHelpTitle),
                    when (culture.language) {
                        Culture.Language.FRENCH -> R.drawable.aide_pneus_fr
                        Culture.Language.SPANISH -> R.drawable.aide_pneus_es
                        Culture.Language.ENGLISH -> R.drawable.aide_pneus_en
                        Culture.Language.DANISH -> R.drawable.aide_pneus_dk
                        Culture.Language.DUTCH -> R.drawable.aide_pneus_fl
                        Culture.Language.FINNISH -> R.drawable.aide_pneus_fi
                        Culture.Language.ITALIAN -> R.drawable.aide_pneus_it
                        Culture.Language.NORWEGIAN -> R.drawable.aide_pneus_no
                        // Portuguese and Brazilian Portuguese share one help drawable.
                        Culture.Language.PORTUGUESE, Culture.Language.PORTUGUESE_BRAZIL -> R.drawable.aide_pneus_pt
                        Culture.Language.SWEDISH -> R.drawable.aide_pneus_se
                        Culture.Language.GERMAN -> R.drawable.aide_pneus_de
                    }
                )

                // Width, height and diameter pass true as the last constructor argument, while
                // load, speed, season and the vehicle dimension step pass false.
                val widthStep = object :
                    Filter<FilterValue.TextFilterValue>(
                        "width",
                        stringManager.getString(R.string.selectorTireWidth),
                        dimensionsHelp,
                        R.drawable.tire_width,
                        4,
                        true
                    ) {

                    override val topItemHeader: String?
                        get() = stringManager.getString(R.string.selectorTireRecommandation)

                    override val itemHeader: String?
                        get() = stringManager.getString(R.string.selectorTireAllDimension)

                    // The getter builds a new Comparator on every access; ordering is delegated
                    // entirely to SelectorUtils.compareStringAsDouble on the raw values.
                    override val comparator: Comparator<FilterValue.TextFilterValue>?
                        get() = Comparator { o1, o2 -> SelectorUtils.compareStringAsDouble(o1.value, o2.value) }

                    override fun onFilterChanged(filter: FilterValue.TextFilterValue?) {
                        // A null selection removes the width from the shared filters, so later
                        // queries and the URL no longer carry it.
                        tireFilters[TireFilters.Filter.WIDTH] = filter?.value
                    }

                    // The whole shared map is sent, so width options reflect any season already
                    // chosen; each returned string is wrapped as a text filter value.
                    override fun getCall(): Single<List<FilterValue.TextFilterValue>> = remoteTireProvider.getWidth(tireFilters)
                        .map { it.map { FilterValue.TextFilterValue(it) } }
                }

                val heightStep = object :
                    Filter<FilterValue.TextFilterValue>(
                        "height",
                        stringManager.getString(R.string.selectorTireHeight),
                        dimensionsHelp,
                        R.drawable.tire_height,
                        4,
                        true
                    ) {

                    override val topItemHeader: String?
                        get() = stringManager.getString(R.string.selectorTireRecommandation)

                    override val itemHeader: String?
                        get() = stringManager.getString(R.string.selectorTireAllDimension)

                    override val comparator: Comparator<FilterValue.TextFilterValue>?
                        get() = Comparator { o1, o2 -> SelectorUtils.compareStringAsDouble(o1.value, o2.value) }

                    override fun onFilterChanged(filter: FilterValue.TextFilterValue?) {
                        // Same pattern as width: only the HEIGHT key is touched, other choices
                        // stay as they are.
                        tireFilters[TireFilters.Filter.HEIGHT] = filter?.value
                    }

                    // Height options are fetched with the current map, which at this point may
                    // already contain season and width.
                    override fun getCall(): Single<List<FilterValue.TextFilterValue>> = remoteTireProvider.getHeight(tireFilters)
                        .map { it.map { FilterValue.TextFilterValue(it) } }
                }

                val diameterStep = object :
                    Filter<FilterValue.TextFilterValue>(
                        "diameter",
                        stringManager.getString(R.string.selectorTireDiameter),
                        dimensionsHelp,
                        R.drawable.tire_diameter,
                        4,
                        true
                    ) {

                    override val topItemHeader: String?
                        get() = stringManager.getString(R.string.selectorTireRecommandation)

                    override val itemHeader: String?
                        get() = stringManager.getString(R.string.selectorTireAllDimension)

                    override val comparator: Comparator<FilterValue.TextFilterValue>?
                        get() = Comparator { o1, o2 -> SelectorUtils.compareStringAsDouble(o1.value, o2.value) }

                    override fun onFilterChanged(filter: FilterValue.TextFilterValue?) {
                        // DIAMETER is also one of the three keys the season step checks when
                        // deciding whether to skip ahead.
                        tireFilters[TireFilters.Filter.DIAMETER] = filter?.value
                    }

                    override fun getCall(): Single<List<FilterValue.TextFilterValue>> = remoteTireProvider.getDiameter(tireFilters)
                        .map { it.map { FilterValue.TextFilterValue(it) } }
                }

                // Load is the target of the season step's skip when all three dimensions are
                // already known.
                val loadStep = object :
                    Filter<FilterValue.TextFilterValue>(
                        "load",
                        stringManager.getString(R.string.selectorTireLoad),
                        dimensionsHelp,
                        R.drawable.tire_load,
                        4,
                        false
                    ) {

                    override val topItemHeader: String?
                        get() = stringManager.getString(R.string.selectorTireRecommandation)

                    override val itemHeader: String?
                        get() = stringManager.getString(R.string.selectorTireAllDimension)

                    override val comparator: Comparator<FilterValue.TextFilterValue>?
                        get() = Comparator { o1, o2 -> SelectorUtils.compareStringAsDouble(o1.value, o2.value) }

                    override fun onFilterChanged(filter: FilterValue.TextFilterValue?) {
                        tireFilters[TireFilters.Filter.LOAD] = filter?.value
                    }

                    // Load options are fetched with whatever season and dimension values the map
                    // holds at that moment.
                    override fun getCall(): Single<List<FilterValue.TextFilterValue>> = remoteTireProvider.getLoad(tireFilters)
                        .map { it.map { FilterValue.TextFilterValue(it) } }
                }

                val speedStep = object :
                    Filter<FilterValue.TextFilterValue>(
                        "speed",
                        stringManager.getString(R.string.selectorTireSpeed),
                        dimensionsHelp,
                        R.drawable.tire_speed,
                        4,
                        false
                    ) {

                    override val topItemHeader: String?
                        get() = stringManager.getString(R.string.selectorTireRecommandation)

                    override val itemHeader: String?
                        get() = stringManager.getString(R.string.selectorTireAllDimension)

                    // Shorter codes sort first; equal-length codes compare after upper-casing, so
                    // "h" and "H" tie. Example: "V" vs "ZR" returns 1 - 2 = -1, so V comes first;
                    // "T" vs "h" compares "T" with "H" and puts H first.
                    override val comparator: Comparator<FilterValue.TextFilterValue>?
                        get() = Comparator { o1, o2 ->
                            if (o1.value.length == o2.value.length) o1.value.toUpperCase().compareTo(o2.value.toUpperCase()) else o1.value.length - o2.value.length
                        }

                    override fun onFilterChanged(filter: FilterValue.TextFilterValue?) {
                        // Speed is the last step added; its value ends the breadcrumb and becomes
                        // a menu parameter in the URL.
                        tireFilters[TireFilters.Filter.SPEED] = filter?.value
                    }

                    override fun getCall(): Single<List<FilterValue.TextFilterValue>> = remoteTireProvider.getSpeed(tireFilters)
                        .map { it.map { FilterValue.TextFilterValue(it) } }
                }

                // Season uses no help object and its own header, and passes 3 where the dimension
                // steps pass 4.
                val seasonStep = object :
                    Filter<FilterValue.TextFilterValue>(
                        "season",
                        stringManager.getString(R.string.selectorTireSeason),
                        null,
                        R.drawable.tire_dimensions,
                        3,
                        false
                    ) {

                    override val topItemHeader: String?
                        get() = stringManager.getString(R.string.selectorTireSeasonHeader)

                    override fun onFilterChanged(filter: FilterValue.TextFilterValue?) {
                        tireFilters[TireFilters.Filter.SEASON] = filter?.value
                    }

                    // Seasons are fetched with the current map, so after a vehicle dimension is
                    // picked, only seasons matching that size can come back.
                    override fun getCall(): Single<List<FilterValue.TextFilterValue>> = remoteTireProvider.getSeasons(tireFilters)
                        .map { it.map { FilterValue.TextFilterValue(it) } }

                    // Only checks that the three keys are non-null: if width, height and diameter
                    // were all filled, for example by the vehicle dimension step, the flow jumps
                    // to load; otherwise it goes on to width.
                    override val nextStep: Int?
                        get() = when {
                            tireFilters[TireFilters.Filter.WIDTH] != null && tireFilters[TireFilters.Filter.HEIGHT] != null && tireFilters[TireFilters.Filter.DIAMETER] != null -> loadStep.position
                            else -> widthStep.position
                        }

                    // Plain case-sensitive string order, unlike the numeric-style ordering of the
                    // dimension steps.
                    override val comparator: Comparator<FilterValue.TextFilterValue>?
                        get() = Comparator { o1, o2 -> o1.value.compareTo(o2.value) }
                }

                // Both conditions are needed; inside, vehicle is smart-cast to non-null so its
                // brand and model can be read without checks.
                if (vehicle != null && cultureService.hasChainSelector()) {
                    addFilter(object :
                        Filter<FilterValue.CustomFilterValue<TireDimension>>(
                            "dimensions",
                            stringManager.getString(R.string.selectorTireDimensions),
                            dimensionsHelp,
                            R.drawable.tire_dimensions,
                            2,
                            false
                        ) {

                        override val passButton: String?
                            get() = stringManager.getString(R.string.selectorTireSearchOtherDimensions)

                        // The header text is filled with the vehicle's brand and model names
                        // joined by a space.
                        override val topItemHeader: String?
                            get() = stringManager.getString(R.string.selectorTireDimensionForVehicle, "${vehicle.brand.name} ${vehicle.model.name}")

                        // Sorts by width first; height is compared only when widths tie, and
                        // diameter only when height ties as well.
                        override val comparator: Comparator<FilterValue.CustomFilterValue<TireDimension>>?
                            get() = Comparator { o1, o2 ->
                                var difference = SelectorUtils.compareStringAsDouble(o1.item.width, o2.item.width)
                                if (difference == 0) {
                                    difference = SelectorUtils.compareStringAsDouble(o1.item.height, o2.item.height)
                                    if (difference == 0) {
                                        difference = SelectorUtils.compareStringAsDouble(o1.item.diameter, o2.item.diameter)
                                    }
                                }
                                difference
                            }

                        // Keeps only the vehicle's base dimensions for which tires are available
                        override fun getCall(): Single<List<FilterValue.CustomFilterValue<TireDimension>>> =
                            remoteChainProvider.getBaseDimension(vehicle)
                                .flatMap {
                                    // An empty base dimension list returns an empty list at once
                                    // instead of zipping an empty array of sources. Otherwise all
                                    // hasTires requests are combined, the list is emitted once
                                    // every one of them succeeds, and any single failure fails the
                                    // whole call.
                                    if (it.isNotEmpty()) Single.zipArray(
                                        Function<Array<Any>, List<FilterValue.CustomFilterValue<TireDimension>>>
                                        {
                                            // zipArray hands results over as Array<Any>, so each
                                            // element is cast back to a TireDimension and Boolean
                                            // pair; anything else becomes null and is dropped.
                                            // Example: [(A, true), (B, false)] leaves only A,
                                            // shown through its toString.
                                            it
                                                .map {
                                                    (it as? Pair<*, *>)?.let { pair ->
                                                        if (pair.first is TireDimension && pair.second is Boolean) {
                                                            (pair.first as TireDimension) to (pair.second as Boolean)
                                                        } else {
                                                            // Elements that fail the type checks end up here and
                                                            // are removed by filterNotNull.
                                                            null
                                                        }
                                                    }
                                                }
                                                .filterNotNull()
                                                .filter { it.second }
                                                .map { it.first }
                                                .map { FilterValue.CustomFilterValue(it, it::toString) }
                                        },
                                        *it.map { chainDimension ->
                                            val filters = TireFilters()
                                            // Each base dimension gets its own fresh TireFilters
                                            // holding only width, height and diameter, independent
                                            // of the selector's shared map and of any season
                                            // chosen.
                                            filters[TireFilters.Filter.WIDTH] = chainDimension.width
                                            filters[TireFilters.Filter.HEIGHT] = chainDimension.height
                                            filters[TireFilters.Filter.DIAMETER] = chainDimension.diameter
                                            // Logs to standard output before each request;
                                            // doAfterTerminate logs again once that request
                                            // succeeds or fails.
                                            println("TIRE - start $chainDimension")
                                            remoteTireProvider.hasTires(filters).map { chainDimension to it }.doAfterTerminate { println("TIRE - done $chainDimension") }
                                        }.toTypedArray()
                                    ) else Single.just(emptyList())
                                }

                        // One pick fills all three dimension keys at once, which is what lets the
                        // season step skip straight to load; clearing the pick nulls all three.
                        override fun onFilterChanged(filter: FilterValue.CustomFilterValue<TireDimension>?) {
                            tireFilters[TireFilters.Filter.WIDTH] = filter?.item?.width
                            tireFilters[TireFilters.Filter.HEIGHT] = filter?.item?.height
                            tireFilters[TireFilters.Filter.DIAMETER] = filter?.item?.diameter
                        }
                    })
                }

                // Season is added after the optional vehicle dimension step and before the
                // individual dimension steps.
                addFilter(seasonStep)
                addFilter(widthStep)
                addFilter(heightStep)
                addFilter(diameterStep)
                addFilter(loadStep)
                addFilter(speedStep)
            }

            /**
             * Joins whichever values are set in a fixed order. Example: season "summer", 205, 55,
             * 16, load 91, speed V gives "summer 205/55 R16 91 V"; with only a height of 55 it
             * gives "/55".
             */
            override fun getBreadcrumb(): String {
                var filter = ""
                tireFilters[TireFilters.Filter.SEASON]?.let {
                    filter += "$it "
                }
                tireFilters[TireFilters.Filter.WIDTH]?.let {
                    filter += it
                }
                tireFilters[TireFilters.Filter.HEIGHT]?.let {
                    filter += "/$it"
                }
                tireFilters[TireFilters.Filter.DIAMETER]?.let {
                    filter += " R$it"
                }
                tireFilters[TireFilters.Filter.LOAD]?.let {
                    filter += " $it"
                }
                tireFilters[TireFilters.Filter.SPEED]?.let {
                    filter += " $it"
                }
                // With no value set at all, "---" is shown instead of an empty string.
                return if (filter.isEmpty()) "---" else filter
            }

            /**
             * Always sets the generic category "900110", the same id accepted by isCompatible. The
             * six tire values are passed on exactly as stored, including nulls.
             */
            override fun getProductFilters() = ProductFilters().apply {
                set(ProductFilters.Filter.Id.CatFamGen.Generic(), "900110")
                val width = tireFilters[TireFilters.Filter.WIDTH]
                val height = tireFilters[TireFilters.Filter.HEIGHT]
                val diameter = tireFilters[TireFilters.Filter.DIAMETER]
                val season = tireFilters[TireFilters.Filter.SEASON]
                val load = tireFilters[TireFilters.Filter.LOAD]
                val speed = tireFilters[TireFilters.Filter.SPEED]
                set(ProductFilters.Filter.Id.Other(ProductFilters.Filter.Id.Other.Key.WIDTH), width)
                set(ProductFilters.Filter.Id.Other(ProductFilters.Filter.Id.Other.Key.HEIGHT), height)
                set(ProductFilters.Filter.Id.Other(ProductFilters.Filter.Id.Other.Key.DIAMETER), diameter)
                set(ProductFilters.Filter.Id.Other(ProductFilters.Filter.Id.Other.Key.TIRE_SEASON), season)
                set(ProductFilters.Filter.Id.Other(ProductFilters.Filter.Id.Other.Key.TIRE_LOAD), load)
                set(ProductFilters.Filter.Id.Other(ProductFilters.Filter.Id.Other.Key.TIRE_SPEED), speed)
            }

            override fun getUrl(): String {
                val width = tireFilters[TireFilters.Filter.WIDTH]
                val height = tireFilters[TireFilters.Filter.HEIGHT]
                val diameter = tireFilters[TireFilters.Filter.DIAMETER]
                val season = tireFilters[TireFilters.Filter.SEASON]
                val load = tireFilters[TireFilters.Filter.LOAD]
                val speed = tireFilters[TireFilters.Filter.SPEED]
                // Example: width 205, height 55, diameter 16 gives the path tire base path +
                // "/205-55-16"; the dimensions go into the path, while the other choices become
                // query parameters.
                return urlService.getListingUrl(
                    "${urlService.getTireBasePath()}/$width-$height-$diameter", false, hashMapOf<String, String>().apply {
                        // Season, load and speed are added only when non-null, so unanswered
                        // optional steps leave no parameter behind.
                        season?.let { put("refinementList[saison][]", it) }
                        load?.let { put("menu[charge]", it) }
                        speed?.let { put("menu[vitesse]", it) }
                    }
                )
            }
        }
    }
}
