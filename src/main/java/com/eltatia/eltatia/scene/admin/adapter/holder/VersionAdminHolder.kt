/*
 * Holder that only displays a VersionAdminItem's version string and adds no click handling.
 */
package com.eltatia.eltatia.scene.admin.adapter.holder

import com.eltatia.eltatia.databinding.ItemAdminVersionBinding
import com.eltatia.eltatia.scene.admin.adapter.item.VersionAdminItem

class VersionAdminHolder(binding: ItemAdminVersionBinding) :
    AAdminHolder<VersionAdminItem>(binding) {

    override fun bind(item: VersionAdminItem) {
        super.bind(item)
        (binding as ItemAdminVersionBinding).adminVersion.text = item.version
    }
}
