/*
 * Pairs a spec id and display name with an optional value and a tooltip that can be reassigned.
 */
package com.eltatia.shared.model.product

import fr.melteren.toolkit.utils.string.DynamicString

import java.io.Serializable

class ProductSpec(
    val id: Product.SpecId,
    val name: DynamicString,
    val value: Product.SpecValue?,
    var tooltip: DynamicString
) : Serializable {

    companion object
}
