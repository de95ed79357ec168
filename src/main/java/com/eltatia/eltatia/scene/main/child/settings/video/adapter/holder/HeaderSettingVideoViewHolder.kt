/*
 * Shows a section header: bind first lets the base class take the item, then resolves the item's
 * DynamicString with the holder's context into the header text view.
 */
package com.eltatia.eltatia.scene.main.child.settings.video.adapter.holder

import com.eltatia.eltatia.databinding.ItemSettingVideoHeaderBinding
import com.eltatia.eltatia.scene.main.child.settings.video.adapter.item.HeaderSettingVideoItem

class HeaderSettingVideoViewHolder(binding: ItemSettingVideoHeaderBinding) :
    ASettingVideoViewHolder<HeaderSettingVideoItem>(binding) {

    override fun bind(item: HeaderSettingVideoItem) {
        super.bind(item)
        (binding as ItemSettingVideoHeaderBinding).homeVideoHeader.text = item.header.asString(context)
    }
}
