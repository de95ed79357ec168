/*
 * Builds Algolia filter expressions as a tree. Operation subclasses render one key and value, and
 * Group subclasses join their children's syntax, so nested groups give nested expressions.
 * forVehicle assembles such a tree from a vehicle filter, and the caller reads the result from
 * syntax.
 */
package com.eltatia.remote.algolia

import com.eltatia.remote.algolia.RemoteProductProvider.AlgoliaContext
import com.eltatia.remote.algolia.helper.escapedForAlgolia
import com.eltatia.shared.model.product.ProductFilters

sealed class AlgoliaFilter(val syntax: String) {

    /**
     * A group skips blank children when it joins them, so an And with no valid children gives an
     * empty string and drops out of any enclosing group.
     */
    private fun isValid() = syntax.isNotBlank()

    sealed class Group(syntax: String) : AlgoliaFilter(syntax) {
        class And(filters: List<AlgoliaFilter>) : Group(
            filters.filter { it.isValid() }.joinToString(separator = " AND ") { it.syntax }
        ) {
            constructor(vararg filters: AlgoliaFilter) : this(filters.toList())
        }

        // The parentheses make the OR bind before a surrounding AND, e.g. (a OR b) AND c.
        class Or(filters: List<AlgoliaFilter>) : Group(
            filters.filter { it.isValid() }.joinToString(prefix = "(", separator = " OR ", postfix = ")") { it.syntax }
        ) {
            constructor(vararg filters: AlgoliaFilter) : this(filters.toList())
        }
    }

    sealed class Operation(syntax: String) : AlgoliaFilter(syntax) {
        class Equal(key: String, value: Int) : Operation("$key=$value")
        class LessOrEqual(key: String, value: Int) : Operation("$key<=$value")
        class GreaterOrEqual(key: String, value: Int) : Operation("$key>=$value")
        class NotEqual(key: String, value: Int) : Operation("$key!=$value")
        /**
         * Booleans are written as 1 or 0, so Bool("x", true) gives x=1.
         */
        class Bool(key: String, value: Boolean) : Operation("$key=${if (value) 1 else 0}")
        class MatchString(key: String, value: String) : Operation("""$key:"${value.escapedForAlgolia()}"""")
        class MatchInt : Operation {
            constructor(key: String, value: Int) : super("""$key:$value""")
            /**
             * Appends a ranking hint, e.g. MatchInt("ktypenr", 0, 1) gives ktypenr:0<score=1>.
             */
            constructor(key: String, value: Int, score: Int) : super("""$key:$value<score=$score>""")
        }
    }

    companion object {
        /**
         * Tire and chain searches get null, so no vehicle filter is applied to them. Without a
         * vehicle, only ktypenr -1 matches. Otherwise the type match is ANDed with the optional
         * date, engine and gearbox constraints.
         */
        internal fun forVehicle(vehicleFilter: ProductFilters.VehicleFilter?, algoliaContext: AlgoliaContext): AlgoliaFilter? = when (
            algoliaContext) {
            AlgoliaContext.TIRE, AlgoliaContext.CHAIN -> null
            else -> {
                val vehicle = vehicleFilter?.vehicle ?: return Operation.MatchInt("ktypenr", -1)
                val filters: MutableList<AlgoliaFilter> = mutableListOf()

                // Generic products (ktypenr 0) or products of the vehicle's type, the latter scored higher
                filters += Group.Or(
                    Operation.MatchInt("ktypenr", 0, 1),
                    Operation.MatchInt("ktypenr", vehicle.typeId.int, 2)
                )

                vehicle.registrationDate?.let {
                    // Packs year and month into one comparable number, e.g. March 2015 gives
                    // 201503, which must fall within the product's manufacturing range.
                    val registrationDate = it.year * 100 + it.month
                    filters += Operation.LessOrEqual("manufacturing_date_from", registrationDate)
                    filters += Operation.GreaterOrEqual("manufacturing_date_to", registrationDate)
                }

                // vehicleFilter is non-null here because the elvis above returns when it is null.
                // Products with no engine numbers recorded still pass.
                vehicle.engineNumberVariants.takeIf { vehicleFilter.byEngineNumber && it.isNotEmpty() }?.let {
                    filters += Group.Or(
                        mutableListOf<AlgoliaFilter>(Operation.MatchString("isEngineNumbersEmpty", "true")).apply {
                            addAll(it.map { engineNumber -> Operation.MatchString("engineNumbers", engineNumber) })
                        }
                    )
                }

                vehicle.gearboxTypes.takeIf { vehicleFilter.byGearboxType && it.isNotEmpty() }?.let {
                    filters += Group.Or(
                        mutableListOf<AlgoliaFilter>(Operation.MatchString("isTypeOfClutchEmpty", "true")).apply {
                            addAll(it.map { gearboxType -> Operation.MatchString("typeOfClutch", gearboxType) })
                        }
                    )
                }

                Group.And(filters)
            }
        }
    }
}
