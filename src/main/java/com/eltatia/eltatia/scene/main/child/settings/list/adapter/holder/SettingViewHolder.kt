/*
 * Plain setting row: its title is resolved to text with the holder's context at bind time, and a
 * tap calls the onClick of the item bound when tapped.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.holder

import com.eltatia.eltatia.databinding.ItemSettingBinding
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.SettingItem

class SettingViewHolder(
    binding: ItemSettingBinding
) : ASettingViewHolder<SettingItem>(binding) {

    init {
        itemView.setOnClickListener {
            item?.onClick()
        }
    }

    override fun bind(item: SettingItem) {
        super.bind(item)
        (binding as ItemSettingBinding).itemSettingText.setText(item.title.asString(context))
    }
}
