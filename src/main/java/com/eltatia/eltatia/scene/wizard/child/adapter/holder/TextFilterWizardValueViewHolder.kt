/*
 * Renders a clickable text-value row. The click listener is set once in init and reads the current
 * item only when a click happens. A recycled holder therefore forwards clicks to the item it last
 * bound, and does nothing while item is null.
 */
package com.eltatia.eltatia.scene.wizard.child.adapter.holder

import com.eltatia.eltatia.databinding.ItemWizardFilterValueTextBinding
import com.eltatia.eltatia.scene.wizard.child.adapter.item.TextFilterWizardValueItem

class TextFilterWizardValueViewHolder(binding: ItemWizardFilterValueTextBinding) :
    AFilterWizardViewHolder<TextFilterWizardValueItem>(binding) {

    init {
        binding.filterWizardValueStringContainer.setOnClickListener {
            item?.onClick()
        }
    }

    override fun bind(item: TextFilterWizardValueItem) {
        super.bind(item)
        (binding as ItemWizardFilterValueTextBinding).apply {
            filterWizardValueString.text = item.text
        }
    }
}
