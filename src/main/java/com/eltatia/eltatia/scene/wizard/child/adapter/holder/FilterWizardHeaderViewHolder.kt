/*
 * Renders a header row. bind calls the base bind first. It then resolves the item's DynamicString
 * against the holder's context, applies TextStyleRegularBoldColoredAccent through
 * applyStyleBetweenDelimiters, and sets the result on the header view.
 */
package com.eltatia.eltatia.scene.wizard.child.adapter.holder

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemWizardFilterHeaderBinding
import com.eltatia.eltatia.scene.wizard.child.adapter.item.FilterWizardHeaderItem
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters

class FilterWizardHeaderViewHolder(binding: ItemWizardFilterHeaderBinding) :
    AFilterWizardViewHolder<FilterWizardHeaderItem>(binding) {

    override fun bind(item: FilterWizardHeaderItem) {
        super.bind(item)
        (binding as ItemWizardFilterHeaderBinding).apply {
            wizardFilterHeader.text = item.text.asString(context).applyStyleBetweenDelimiters(context, R.style.TextStyleRegularBoldColoredAccent)
        }
    }
}
