package com.eltatia.eltatia.scene.main.child.settings.list.adapter.holder

import com.eltatia.eltatia.databinding.ItemSettingVersionBinding
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.VersionSettingItem

class VersionSettingViewHolder(
    binding: ItemSettingVersionBinding
) : ASettingViewHolder<VersionSettingItem>(binding) {

    override fun bind(item: VersionSettingItem) {
        super.bind(item)
        // Binding is kept as the base type, so it is cast to reach the version views.
        val versionBinding = binding as ItemSettingVersionBinding
        versionBinding.versionSettingName.setText(
            item.getVersionName()
        )
        versionBinding.settingVersionCopyright.setText(
            item.getCurrentYear().asString(context)
        )
    }
}
