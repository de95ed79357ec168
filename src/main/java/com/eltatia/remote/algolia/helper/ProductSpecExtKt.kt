/*
 * Builds ProductSpec and VehicleSpec values from Algolia characteristic records, and merges one
 * VehicleSpec into another. Both builders return null when Product.SpecId gives null for the
 * record's id, trim the label (a null label becomes empty) and leave the tooltip empty.
 */
package com.eltatia.remote.algolia.helper

import com.eltatia.remote.algolia.model.AlgoliaProductCaracav
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductSpec
import com.eltatia.shared.model.product.VehicleSpec
import fr.melteren.toolkit.utils.string.DynamicString

operator fun ProductSpec.Companion.invoke(algoliaProductCaracav: AlgoliaProductCaracav) =
    Product.SpecId(algoliaProductCaracav.id)?.let { id ->
        ProductSpec(
            id = id,
            name = DynamicString.StringValue((algoliaProductCaracav.libelle ?: "").trim()),
            value = Product.SpecValue(algoliaProductCaracav.value),
            tooltip = DynamicString.emptyValue
        )
    }

/**
 * Values are keyed by the given index, which merge uses to combine specs.
 */
operator fun VehicleSpec.Companion.invoke(
    index: Int,
    algoliaProductCaracav: AlgoliaProductCaracav
) = Product.SpecId(algoliaProductCaracav.id)?.let { id ->
    VehicleSpec(
        id = id,
        name = DynamicString.StringValue((algoliaProductCaracav.libelle ?: "").trim()),
        values = mutableMapOf(index to Product.SpecValue(algoliaProductCaracav.value)),
        tooltip = DynamicString.emptyValue
    )
}

/**
 * Mutates this spec; e.g. this {0:a} merged with other {0:b, 1:c} gives {0:a, 1:c}.
 */
fun VehicleSpec.merge(other: VehicleSpec) {
    if (name.isBlank()) name = other.name
    if (tooltip.isBlank()) tooltip = other.tooltip
    // Existing values win over the other spec's values
    for ((i, v) in other.values) (this.values as MutableMap<Int, Product.SpecValue?>).putIfAbsent(i, v)
}
