/*
 * Header item that takes a filter's name and also uses that same name as its id.
 */
package com.eltatia.eltatia.scene.filters.adapter.item

import com.eltatia.shared.model.product.ProductFilters
import fr.melteren.toolkit.utils.string.DynamicString

class FilterHeaderItem(
    filter: ProductFilters.Filter
) : AFilterSortItem() {
    val name: DynamicString = filter.name
    override val id: DynamicString = name
}
