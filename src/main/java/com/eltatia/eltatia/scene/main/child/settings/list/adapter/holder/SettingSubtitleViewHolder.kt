/*
 * Subtitle row of the settings list: it only inflates its layout and adds no binding of its own
 * beyond the base holder.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemSettingSubtitleBinding
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.SettingSubtitleItem

class SettingSubtitleViewHolder(parent: ViewGroup): ASettingViewHolder<SettingSubtitleItem>(ItemSettingSubtitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    companion object {
        /**
         * Layout id of this row type, matching the binding inflated above.
         */
        const val LAYOUT = R.layout.item_setting_subtitle
    }
}
