/*
 * Holds a serializable spec with a mutable display name and tooltip, plus nullable spec values
 * keyed by Int.
 */
package com.eltatia.shared.model.product

import fr.melteren.toolkit.utils.string.DynamicString
import java.io.Serializable

data class VehicleSpec(
    val id: Product.SpecId,
    var name: DynamicString,
    val values: Map<Int, Product.SpecValue?>,
    var tooltip: DynamicString
): Serializable {
    companion object
}
