/*
 * A list row holding a spec name and an optional value, plus an icon flag and a click callback.
 * Its public constructors build it from either a ProductSpec or a VehicleSpec; vehicle values are
 * merged into one string. Callers read the name and value through getters, and a missing value
 * falls back to a placeholder.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.caracv

import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductSpec
import com.eltatia.shared.model.product.VehicleSpec
import fr.melteren.toolkit.utils.string.DynamicString

class CaracVItem
/**
 * Private, so every instance comes from one of the two spec-based constructors below.
 */
private constructor(
    private val caracVName: DynamicString,
    private val caracValue: DynamicString?,
    val iconVisibility: Boolean,
    private val onClick: () -> Unit
) : AProductCaracVItem() {

    constructor(
        productSpec: ProductSpec,
        iconVisibility: Boolean,
        onClick: () -> Unit
    ) : this(productSpec.name, productSpec.value?.value, iconVisibility, onClick)

    constructor(
        vehicleSpec: VehicleSpec,
        iconVisibility: Boolean,
        onClick: () -> Unit
    ) : this(vehicleSpec.name, vehicleSpec.values.joinSpecValues(), iconVisibility, onClick)

    companion object {
        // Distinct values ordered by key, joined with "|"
        private fun Map<Int, Product.SpecValue?>.joinSpecValues(): DynamicString? = toSortedMap { a, b -> a.compareTo(b) }
            .mapNotNull { it.value?.value }
            .distinct()
            .reduceOrNull { result, value ->
                DynamicString.BuildableDynamicString().plus(result).plus("|").plus(value)
            }
    }

    fun getSpecName(): DynamicString {
        return caracVName
    }

    // Callers can choose the placeholder shown when there is no value; by default it is the empty
    // DynamicString.
    fun getSpecValues(placeHolder: DynamicString = DynamicString.emptyValue): DynamicString {
        return caracValue ?: placeHolder
    }

    fun onClick() = onClick.invoke()
}
