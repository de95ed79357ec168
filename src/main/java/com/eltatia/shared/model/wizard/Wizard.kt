/*
 * Describes a wizard as an ordered list of steps, each bound to one product filter id.
 */
package com.eltatia.shared.model.wizard

import com.eltatia.shared.model.product.ProductFilters
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.utils.string.DynamicString
import java.io.Serializable

data class Wizard(
    val steps: List<Step>,
) {
    /**
     * Each step carries a title and tooltip as DynamicString values; imageUrl is nullable, so a
     * step may have no image.
     */
    data class Step(
        val filterId: ProductFilters.Filter.Id,
        val imageUrl: Url?,
        val title: DynamicString,
        val tooltip: DynamicString,
    ) : Serializable
}
