/*
 * Header row holder; its close button calls the bound item's onClose and does nothing while no
 * item is set.
 */
package com.eltatia.eltatia.scene.scan.adapter.holder

import com.eltatia.eltatia.databinding.ItemScanHeaderBinding
import com.eltatia.eltatia.scene.scan.adapter.item.HeaderScanItem

class HeaderScanViewHolder(binding: ItemScanHeaderBinding) : AScanViewHolder<HeaderScanItem>(binding) {

    init {
        binding.scanHeaderClose.setOnClickListener {
            item?.onClose()
        }
    }
}
