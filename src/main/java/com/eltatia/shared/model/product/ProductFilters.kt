/*
 * ProductFilters holds the criteria of a product search: a text query, an active flag, product
 * ids, a mutable map from filter ids to value lists, and an optional vehicle filter that is hidden
 * while isVehicleFilterAccepted is false. The secondary constructors start from the defaults and
 * seed one catalog filter through set. set, add, remove and removeUserFacingFilters change
 * filterValues in place, so instances that share a map see each other's edits. deepCopy avoids
 * this by building a new HashMap. Filter.Id is a sealed hierarchy whose isUserFacing flag
 * separates AAC and Other filters from catalog filters.
 */
package com.eltatia.shared.model.product

import com.eltatia.shared.error.Error
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.vehicle.Vehicle
import fr.melteren.toolkit.utils.string.DynamicString
import java.io.Serializable

data class ProductFilters(
    val query: String = "",
    val isActive: Boolean? = true,
    val productIds: Set<Product.Id> = setOf(),
    val filterValues: HashMap<Filter.Id, List<Filter.Value>> = hashMapOf(),
    val isVehicleFilterAccepted: Boolean = true,
    val isRecommendedWidth: Boolean? = null,
    private var _vehicle: VehicleFilter? = null
) : Serializable {
    // The vehicle is hidden when the vehicle filter is not accepted
    val vehicle: VehicleFilter?
        get() = if (!isVehicleFilterAccepted && _vehicle != null) null else _vehicle

    private fun setVehicle(value: VehicleFilter?) {
        _vehicle = value
    }

    /**
     * True only when a user-facing id has a non-empty list, so a map holding only Catalog.Category
     * values, or Other ids mapped to empty lists, gives false.
     */
    val containsUserFacingFilters: Boolean
        get() = filterValues.any { (key, value) -> key.isUserFacing && value.isNotEmpty() }

    /**
     * Value(...) resolves to the companion invoke and returns null for a blank string, which makes
     * set remove the key, so a blank id leaves filterValues empty.
     */
    constructor(productCategoryId: ProductCategory.Id) : this() {
        set(id = ProductFilters.Filter.Id.Catalog.Category(), value = ProductFilters.Filter.Value(productCategoryId.string))
    }

    constructor(productFamilyId: ProductFamily.Id) : this() {
        set(id = ProductFilters.Filter.Id.Catalog.Family(), value = ProductFilters.Filter.Value(productFamilyId.string))
    }

    constructor(productGenericId: ProductGeneric.Id) : this() {
        set(id = ProductFilters.Filter.Id.Catalog.Generic(), value = ProductFilters.Filter.Value(productGenericId.string))
    }

    /**
     * Each CatalogItem.Id kind maps to the catalog filter of the same kind, with the wrapped id's
     * string as the single value.
     */
    constructor(catalogItemId: CatalogItem.Id)  : this() {
        when (catalogItemId) {
            is CatalogItem.Id.Category -> set(id = ProductFilters.Filter.Id.Catalog.Category(), value = ProductFilters.Filter.Value(catalogItemId.productCategoryId.string))
            is CatalogItem.Id.Family -> set(id =  ProductFilters.Filter.Id.Catalog.Family(), value = ProductFilters.Filter.Value(catalogItemId.productFamilyId.string))
            is CatalogItem.Id.Generic -> set(id = ProductFilters.Filter.Id.Catalog.Generic(), value = ProductFilters.Filter.Value(catalogItemId.productGenericId.string))
            is CatalogItem.Id.SuperCategory -> set(id = ProductFilters.Filter.Id.Catalog.SuperCategory(), value = ProductFilters.Filter.Value(catalogItemId.superCategoryId.string))
        }
    }

    /**
     * A non-null value replaces any existing list with a one-element list; null removes the key.
     */
    operator fun set(id: Filter.Id, value: Filter.Value?) {
        if (value != null) {
            filterValues[id] = listOf(value)
        } else {
            filterValues.remove(id)
        }
    }

    /**
     * An empty list is stored as given and is not removed, unlike in remove.
     */
    operator fun set(id: Filter.Id, values: List<Filter.Value>?) {
        if (values != null) {
            filterValues[id] = values
        } else {
            filterValues.remove(id)
        }
    }

    /**
     * Appends to a new list rather than the stored one and keeps duplicates: [a] followed by
     * add(id, a, b) gives [a, a, b]; with no values and no entry, an empty list is stored.
     */
    fun add(id: Filter.Id, vararg values: Filter.Value) {
        val updatedList = mutableListOf<Filter.Value>()
        filterValues[id]?.let { updatedList.addAll(elements = it) }
        updatedList.addAll(values)
        filterValues[id] = updatedList
    }

    /**
     * Drops every value equal to the argument (equality is by trimmed string), then deletes the
     * key if nothing is left: [a, b] minus a gives [b], and [a] minus a removes the key.
     */
    fun remove(id: Filter.Id, value: Filter.Value) {
        val updatedList = filterValues.getOrDefault(key = id, defaultValue = emptyList())
                                      .filter { it != value }
        filterValues[id] = updatedList
        filterValues[id]?.let {
            if (it.isEmpty()) {
                filterValues.remove(key = id)
            }
        }
    }

    operator fun get(id: Filter.Id): List<Filter.Value>? {
        return filterValues[id]
    }

    /**
     * Returns a generic id only when no category or family values are set: Generic [g1, g2] alone
     * gives g1, and adding any Category value gives null.
     */
    fun getTheOnlyGenericId(): ProductGeneric.Id? {
        val categories = filterValues[Filter.Id.Catalog.Category()]
        val families = filterValues[Filter.Id.Catalog.Family()]
        val generics = filterValues[Filter.Id.Catalog.Generic()]
        return if (categories.isNullOrEmpty() && families.isNullOrEmpty() && generics != null) {
            generics.firstOrNull()?.let { ProductGeneric.Id(string = it.string) }
        } else {
            null
        }
    }

    /**
     * filterKeys builds a separate map, so keys are removed from filterValues without changing it
     * while it is being iterated.
     */
    fun removeUserFacingFilters() {
        filterValues.filterKeys { it.isUserFacing }
                    .forEach { removeIt ->
                        filterValues.remove(key = removeIt.key)
                    }
    }

    /**
     * name is declared in the body, so it is left out of the generated equals, hashCode and copy.
     */
    data class Filter(val id: Id,
                      val values: List<Value>) {

        class Value private constructor(val string: String) : Serializable {

            override fun equals(other: Any?): Boolean = other is Value && other.string == string

            override fun hashCode(): Int = string.hashCode()

            companion object {
                // Input is trimmed first; a blank string is logged as an error and gives null, and
                // " x " and "x" give equal values.
                operator fun invoke(string: String): Value? {
                    val trimmedId = string.trim()

                    return if (trimmedId.isEmpty()) {
                        Logger.error(Error.IdCreationError("Value: $string"))
                        null
                    } else {
                        Value(string = trimmedId)
                    }
                }
            }
        }

        var name: DynamicString = DynamicString.StringValue(string = "")

        constructor(id: Id, name: String, values: List<Value>) : this(id, values) {
            this.name = DynamicString.StringValue(string = name)
        }

        sealed class Id : Serializable {
            data class AAC(val productSpecId: Product.SpecId) : Id()
            data class AACWizard(val productSpecId: Product.SpecId, val displayOrder: Int) : Id()
            data class Other(val key: Key) : Id() {
                companion object
                {
                    // Declared inside the companion, so this extension can be called only where
                    // that companion is in scope; true for the TIRE_GRIP and TIRE_FUEL_CONSUMPTION
                    // keys only.
                    fun Other.isTireFilterGripOrConsumption(): Boolean {
                        return this.key == Key.TIRE_GRIP || this.key == Key.TIRE_FUEL_CONSUMPTION
                    }
                }

                enum class Key(val analyticsValue: String) {
                    BRAND_TYPE("brand_type"),
                    CHAIN_LINK_THICKNESS("chaine_maillon"),
                    CHAIN_TENSIONING_METHOD("chaine_tension"),
                    CHAIN_TYPE("chaine_type"),
                    MANUFACTURER_ID("manufacturerID"),
                    RATE("rate_facet"),
                    TIRE_DIAMETER("diametre"),
                    TIRE_FEATURE("options_pneus"),
                    TIRE_FUEL_CONSUMPTION("consommation"),
                    TIRE_GRIP("adherence"),
                    TIRE_HEIGHT("hauteur"),
                    TIRE_LOAD("charge"),
                    TIRE_NOISE("bruit"),
                    TIRE_SEASON("saison"),
                    TIRE_SPEED("vitesse"),
                    TIRE_TYPE("type_pneu"),
                    TIRE_WIDTH("largeur")
                }
            }
            // Catalog ids carry no data: all instances of a kind are equal
            sealed class Catalog : Id() {
                /**
                 * Because equals matches on kind, a fresh Category() used as a key finds entries
                 * stored under another instance, which the lookups in getTheOnlyGenericId depend
                 * on.
                 */
                class Category : Catalog() {
                    override fun equals(other: Any?): Boolean = other is Category
                    override fun hashCode(): Int = 115155230
                }
                class Family : Catalog() {
                    override fun equals(other: Any?): Boolean = other is Family
                    override fun hashCode(): Int = 2096973700
                }
                class Generic: Catalog() {
                    override fun equals(other: Any?): Boolean = other is Generic
                    override fun hashCode(): Int = 1584505271
                }
                class SuperCategory: Catalog() {
                    override fun equals(other: Any?): Boolean = other is SuperCategory
                    override fun hashCode(): Int = 1795822969
                }
            }

            /**
             * Catalog is sealed, so this when needs no else branch, and a new Id subclass makes it
             * fail to compile until a branch is added.
             */
            val isUserFacing: Boolean
                get() = when (this) {
                    is AAC,
                    is AACWizard,
                    is Other -> true

                    is Catalog.Category,
                    is Catalog.Family,
                    is Catalog.Generic,
                    is Catalog.SuperCategory -> false
                }
        }
    }

    data class VehicleFilter(
        val vehicle: Vehicle,
        val byEngineNumber: Boolean,
        val byGearboxType: Boolean
    ) : Serializable

    /**
     * The vehicle defaults to the masked getter, so copying while isVehicleFilterAccepted is false
     * stores null, and setting it true on the copy does not bring the vehicle back; the map is a
     * new HashMap, but its lists are shared with the original.
     */
    fun deepCopy(
        query: String = this.query,
        isActive: Boolean? = this.isActive,
        productIds: Set<Product.Id> = this.productIds,
        isVehicleFilterAccepted: Boolean = this.isVehicleFilterAccepted,
        isRecommendedWidth: Boolean? = this.isRecommendedWidth,
        vehicle: VehicleFilter? = this.vehicle,
        filters: Map<Filter.Id, List<Filter.Value>> = this.filterValues
    ) = ProductFilters(
        query = query,
        isActive = isActive,
        productIds = productIds,
        filterValues = HashMap(filters),
        isVehicleFilterAccepted = isVehicleFilterAccepted,
        isRecommendedWidth = isRecommendedWidth,
        _vehicle = vehicle
    )
}
