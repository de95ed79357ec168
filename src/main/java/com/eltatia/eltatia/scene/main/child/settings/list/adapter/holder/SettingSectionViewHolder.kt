/*
 * Section header row that shows the item's title and sends taps to its onClick; the listener is
 * set once and reads the currently bound item when tapped.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.holder

import com.eltatia.eltatia.databinding.ItemSettingSectionBinding
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.SettingSectionItem

class SettingSectionViewHolder(binding: ItemSettingSectionBinding) :
    ASettingViewHolder<SettingSectionItem>(binding) {

    init {
        itemView.setOnClickListener {
            item?.onClick()
        }
    }

    override fun bind(item: SettingSectionItem) {
        super.bind(item)
        (binding as ItemSettingSectionBinding).itemSettingSectionText.setText(item.title)
    }
}
