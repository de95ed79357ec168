/*
 * Wraps a filter value as an item whose text is read from that value on each access.
 */
package com.eltatia.eltatia.scene.wizard.child.adapter.item

import com.eltatia.shared.model.product.ProductFilters

/**
 * Item for one filter value shown as its text
 */
class TextFilterWizardValueItem(
    val label: ProductFilters.Filter.Value,
    onClick: () -> Unit
) : AFilterWizardValueItem(onClick) {

    val text: String
        get() = label.string
}
