/*
 * Builds one row of a product's spec list from either a product spec or a vehicle spec. Both
 * public constructors reduce their source to a name and an optional display value, then hand these
 * to the private constructor. The adapter reads the row's text through getSpecValues, its
 * background colour through getCharactericsColor, and forwards taps through onClick. The position
 * passed in only decides the colour.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.spec

import com.eltatia.eltatia.R
import com.eltatia.shared.model.product.ProductSpec
import com.eltatia.shared.model.product.VehicleSpec
import fr.melteren.toolkit.utils.string.DynamicString

class SpecItem private constructor(
    val specName: DynamicString,
    private val specValue: DynamicString?,
    private val position: Int,
    val iconVisibility: Boolean,
    private val onClick: () -> Unit
) : AProductSpecsItem() {
    /**
     * A spec with no value keeps specValue null, so getSpecValues later shows the placeholder
     * instead.
     */
    constructor(productSpec: ProductSpec, position: Int, iconVisibility: Boolean, onClick: () -> Unit) : this(
        specName = productSpec.name,
        specValue = productSpec.value?.value,
        position = position,
        iconVisibility = iconVisibility,
        onClick = onClick
    )

    // Values are ordered by key, deduplicated and joined with "|"
    constructor(vehicleSpec: VehicleSpec, position: Int, iconVisibility: Boolean, onClick: () -> Unit) : this(
        specName = vehicleSpec.name,
        specValue = vehicleSpec.values
            .toSortedMap(compareBy<Int> { it })
            .values
            .mapNotNull { value -> value?.value }
            .distinct()
            .reduceOrNull { acc: DynamicString, dynamicString: DynamicString ->
                DynamicString.BuildableDynamicString().plus(acc).plus("|").plus(dynamicString)
            },
        position = position,
        iconVisibility = iconVisibility,
        onClick = onClick
    )

    /**
     * If specValue is null, this returns the given placeholder; by default that is the empty
     * value.
     */
    fun getSpecValues(placeHolder: DynamicString = DynamicString.emptyValue): DynamicString = this.specValue ?: placeHolder

    /**
     * Rows alternate colours by position: 0 and 2 get white, 1 and 3 get mouse.
     */
    fun getCharactericsColor(): Int = if(position % 2 == 0) R.color.white else R.color.mouse

    fun onClick() = onClick.invoke()
}
