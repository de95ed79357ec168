/*
 * Holder for an on/off row: bind shows the item's text and current state, and tapping the row
 * flips the item and copies the result into the check box.
 */
package com.eltatia.eltatia.scene.admin.adapter.holder

import com.eltatia.eltatia.databinding.ItemAdminBoolBinding
import com.eltatia.eltatia.scene.admin.adapter.item.BoolAdminItem

class BoolAdminHolder(binding: ItemAdminBoolBinding) :
    AAdminHolder<BoolAdminItem>(binding) {

    init {
        itemView.setOnClickListener {
            // item is null before the first bind, so a tap that early does nothing.
            item?.let { item ->
                binding.adminBoolCheck.isChecked = item.toogle()
            }
        }
    }

    override fun bind(item: BoolAdminItem) {
        super.bind(item)
        (binding as ItemAdminBoolBinding).apply {
            adminBoolTitle.text = item.text
            adminBoolCheck.isChecked = item.isEnabled
        }
    }
}
