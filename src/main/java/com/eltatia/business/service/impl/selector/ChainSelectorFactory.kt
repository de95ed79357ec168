/*
 * Builds the chain selector: an anonymous Selector whose steps are width, height and diameter
 * filters, preceded by a tire-dimension step when a vehicle is given. All steps share one
 * ChainFilters instance. Each step's onFilterChanged writes its value there, and each getCall
 * passes that instance to the remote chain provider, so later lists are queried with the values
 * already chosen. The same three stored values then feed the breadcrumb, the product filters and
 * the listing URL. Steps are registered in init, so their order in the selector follows the order
 * of the addFilter calls.
 */
package com.eltatia.business.service.impl.selector

import com.eltatia.eltatia.R
import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.ICultureService
import com.eltatia.business.service.IUrlService
import com.eltatia.remote.IRemoteChainProvider
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.chain.ChainFilters
import com.eltatia.shared.model.product.ProductFilters
import com.eltatia.shared.model.selector.Selector
import com.eltatia.shared.model.selector.filter.Filter
import com.eltatia.shared.model.selector.filter.FilterValue.CustomFilterValue
import com.eltatia.shared.model.selector.filter.FilterValue.TextFilterValue
import com.eltatia.shared.model.tire.TireDimension
import com.eltatia.shared.model.vehicle.Vehicle
import io.reactivex.Single

object ChainSelectorFactory {

    /**
     * True only when the culture offers a chain selector and the id is either "CHAINE", the id
     * this selector is created with, or "90078", the generic id getProductFilters sets; any other
     * id, or a culture without the selector, gives false.
     */
    fun isCompatible(cultureService: ICultureService, id: String) = cultureService.hasChainSelector() && (id == "CHAINE" || id == "90078")

    /**
     * Return chain selector. It work like an normal filter selector with normal available step
     * (the physical product IS the filter values)
     * Because, the physical product IS the filter selected, the product selector can only have
     * one product in his catalog (chain 90078)
     */
    fun getSelector(vehicle: Vehicle?, culture: Culture, urlService: IUrlService, stringManager: IStringManager, remoteChainProvider: IRemoteChainProvider): Selector {
        return object : Selector("CHAINE", stringManager.getString(R.string.selectorChainTitle)) {
            /**
             * Single mutable store shared by every step and by the overrides below; it is the only
             * state this selector keeps about the user's choices.
             */
            val chainFilters = ChainFilters()

            init {
                // One help object is shared by all steps; the when is an expression over the
                // language enum, so every language must map to a drawable, and PORTUGUESE_BRAZIL
                // reuses the Portuguese one.
                val help = Filter.Help(stringManager.getString(R.string.selectorChainHelpTitle), when(culture.language) {
                    Culture.Language.DANISH -> R.drawable.aide_pneus_dk
                    Culture.Language.DUTCH -> R.drawable.aide_pneus_fl
                    Culture.Language.ENGLISH -> R.drawable.aide_pneus_en
                    Culture.Language.FINNISH -> R.drawable.aide_pneus_fi
                    Culture.Language.FRENCH -> R.drawable.aide_pneus_fr
                    Culture.Language.GERMAN -> R.drawable.aide_pneus_de
                    Culture.Language.ITALIAN -> R.drawable.aide_pneus_it
                    Culture.Language.NORWEGIAN -> R.drawable.aide_pneus_no
                    Culture.Language.PORTUGUESE -> R.drawable.aide_pneus_pt
                    Culture.Language.SPANISH -> R.drawable.aide_pneus_es
                    Culture.Language.SWEDISH -> R.drawable.aide_pneus_se
                    Culture.Language.PORTUGUESE_BRAZIL -> R.drawable.aide_pneus_pt
                })


                val diameterFilter = object : Filter<TextFilterValue>("diameter", stringManager.getString(R.string.selectorTireDiameter), help, R.drawable.chain_diameter, 4, true) {
                    // Fetches the diameter strings matching the current chainFilters and wraps
                    // each one in a TextFilterValue.
                    override fun getCall(): Single<List<TextFilterValue>> =
                            remoteChainProvider.getDiameter(chainFilters).map { list -> list.map { TextFilterValue(it) }}

                    override fun getTopItemHeader() = stringManager.getString(R.string.selectorChainRecommandation)
                    override fun getItemHeader() = stringManager.getString(R.string.selectorChainAllDimension)

                    // Sorts by numeric value through SelectorUtils rather than by plain text.
                    override fun getComparator() = Comparator<TextFilterValue> { o1, o2 -> SelectorUtils.compareStringAsDouble(o1.value, o2.value) }

                    override fun onFilterChanged(filter: TextFilterValue?) {
                        // A null selection clears the diameter, which also removes it from the
                        // breadcrumb and leaves it null in the product filters.
                        chainFilters.set(ChainFilters.Filter.DIAMETER, filter?.value)

                }
                }

                val heightFilter = object : Filter<TextFilterValue>("height", stringManager.getString(R.string.selectorTireHeight), help, R.drawable.chain_height, 4, true) {
                    override fun getCall(): Single<List<TextFilterValue>> =
                            remoteChainProvider.getHeight(chainFilters).map { list -> list.map { TextFilterValue(it) }}

                    override fun getTopItemHeader() = stringManager.getString(R.string.selectorChainRecommandation)
                    override fun getItemHeader() = stringManager.getString(R.string.selectorChainAllDimension)

                    // Uses numeric order when both values parse as doubles, e.g. "9.5" before
                    // "10"; if either fails to parse, plain string order is used, so "10" and "A"
                    // compare as text.
                    override fun getComparator() = Comparator<TextFilterValue> { o1, o2 ->
                        val comparison = o1.value.toDoubleOrNull() to o2.value.toDoubleOrNull()
                        if(comparison.first == null || comparison.second == null) o1.value.compareTo(o2.value)
                        else comparison.first!!.compareTo(comparison.second!!)
                    }

                    override fun onFilterChanged(filter: TextFilterValue?) {
                        // Stores the height, or null when deselected, in the shared filters that
                        // the width and diameter calls also receive.
                        chainFilters.set(ChainFilters.Filter.HEIGHT, filter?.value)

                }
                }

                val widthFilter = object : Filter<TextFilterValue>("width", stringManager.getString(R.string.selectorTireWidth), help, R.drawable.chain_width, 4, true) {
                    override fun getCall(): Single<List<TextFilterValue>> =
                            remoteChainProvider.getWidth(chainFilters).map { list -> list.map { TextFilterValue(it) }}

                    override fun getTopItemHeader() = stringManager.getString(R.string.selectorChainRecommandation)
                    override fun getItemHeader() = stringManager.getString(R.string.selectorChainAllDimension)

                    override fun getComparator() = Comparator<TextFilterValue> { o1, o2 -> SelectorUtils.compareStringAsDouble(o1.value, o2.value) }

                    override fun onFilterChanged(filter: TextFilterValue?) {
                        // Stores the width, or null when deselected, in the shared filters read by
                        // the other steps and the overrides below.
                        chainFilters.set(ChainFilters.Filter.WIDTH, filter?.value)

                }
                }

                // The dimensions step is only offered when a vehicle is known
                vehicle?.let {
                        // Added before the manual filters, so it becomes the first step; picking
                        // one dimension fills width, height and diameter at once.
                        addFilter(object : Filter<CustomFilterValue<TireDimension>>("dimensions", stringManager.getString(R.string.selectorTireDimensions), help, R.drawable.chain_dimensions, 2, false) {
                                override fun getCall(): Single<List<CustomFilterValue<TireDimension>>> =
                                        remoteChainProvider.getBaseDimension(it).map { list -> list.map { dimension -> CustomFilterValue(dimension) { dimension.toString() }}}

                                override fun getTopItemHeader() = stringManager.getString(R.string.selectorTireDimensionForVehicle, it.brand.name + " " + it.model.name)

                                override fun getPassButton() = stringManager.getString(R.string.selectorTireSearchOtherDimensions)

                                // Orders by width, then height on a tie, then diameter on a second
                                // tie; e.g. 205/55/16 sorts before 205/60/15 because height 55 <
                                // 60 decides before diameter is compared.
                                override fun getComparator() = Comparator<CustomFilterValue<TireDimension>> { o1, o2 ->
                                    // 1-compare width
                                    var result = SelectorUtils.compareStringAsDouble(o1.item.width, o2.item.width)

                                    if(result == 0) {
                                        // 2-compare height
                                        result = SelectorUtils.compareStringAsDouble(o1.item.height, o2.item.height)

                                        if(result == 0) {
                                            // 3-compare diameter
                                            result = SelectorUtils.compareStringAsDouble(o1.item.diameter, o2.item.diameter)
                                        }
                                    }

                                    result
                                }

                                // Writes all three values together; a null selection clears width,
                                // height and diameter.
                                override fun onFilterChanged(filter: CustomFilterValue<TireDimension>?) {
                                    chainFilters.set(ChainFilters.Filter.WIDTH, filter?.item?.width)
                                    chainFilters.set(ChainFilters.Filter.HEIGHT, filter?.item?.height)
                                    chainFilters.set(ChainFilters.Filter.DIAMETER, filter?.item?.diameter)

                            }

                            // The body runs when the step is queried, after init has added
                            // widthFilter, so its position is available. With all three values
                            // stored it returns null; otherwise it names the width step as next,
                            // so the missing values can be entered manually.
                            override fun getNextStep(): Int? {
                                return if(chainFilters.get(ChainFilters.Filter.WIDTH) != null &&
                                        chainFilters.get(ChainFilters.Filter.HEIGHT) != null &&
                                        chainFilters.get(ChainFilters.Filter.DIAMETER) != null) null else widthFilter.position
                            }
                        })
                }

                // Registered in width, height, diameter order, after the optional dimensions step.
                addFilter(widthFilter)
                addFilter(heightFilter)
                addFilter(diameterFilter)
            }

            /**
             * Built only from the values that are set: width 205, height 55 and diameter 16 give
             * "205/55 R16"; only height 55 gives "/55"; nothing set gives "---".
             */
            override fun getBreadcrumb(): String {
                var breadcrumb = ""
                chainFilters.get(ChainFilters.Filter.WIDTH)?.let { breadcrumb += it }
                chainFilters.get(ChainFilters.Filter.HEIGHT)?.let { breadcrumb += "/$it" }
                chainFilters.get(ChainFilters.Filter.DIAMETER)?.let { breadcrumb += " R$it" }

                return if(breadcrumb.isEmpty()) "---" else breadcrumb
            }

            /**
             * Always sets the generic id "90078", then passes the three stored values, each of
             * which may be null when not chosen.
             */
            override fun getProductFilters(): ProductFilters = ProductFilters().apply {
                set(ProductFilters.Filter.Id.CatFamGen.Generic(), "90078")

                // width
                val widthValue = chainFilters.get(ChainFilters.Filter.WIDTH)
                // height
                val heightValue = chainFilters.get(ChainFilters.Filter.HEIGHT)
                // diameter
                val diameterValue = chainFilters.get(ChainFilters.Filter.DIAMETER)

                set(ProductFilters.Filter.Id.Other(ProductFilters.Filter.Id.Other.Key.WIDTH), widthValue)
                set(ProductFilters.Filter.Id.Other(ProductFilters.Filter.Id.Other.Key.HEIGHT), heightValue)
                set(ProductFilters.Filter.Id.Other(ProductFilters.Filter.Id.Other.Key.DIAMETER), diameterValue)
            }

            override fun getUrl(): String {
                val widthValue = chainFilters.get(ChainFilters.Filter.WIDTH)
                val heightValue = chainFilters.get(ChainFilters.Filter.HEIGHT)
                val diameterValue = chainFilters.get(ChainFilters.Filter.DIAMETER)

                // Joins the three values with dashes under the chain base path; e.g. width 205,
                // height 55 and diameter 16 give chainBasePath/205-55-16, and the false argument
                // goes to getListingUrl unchanged.
                return urlService.getListingUrl("${urlService.chainBasePath}/$widthValue-$heightValue-$diameterValue", false)
            }
        }
    }
}
