/*
 * Shows one tracker's name in an ItemTrackerBinding row and forwards taps on the row to the bound
 * item.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.adapter.holder

import com.eltatia.eltatia.databinding.ItemTrackerBinding
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.adapter.item.TrackerItem

class TrackerHolder(binding: ItemTrackerBinding) : ATrackerHolder<TrackerItem>(binding) {

    init {
        // The listener is set once per holder, not on each bind; the safe call does nothing while
        // no item is held.
        itemView.setOnClickListener { item?.onClickItem() }
    }

    override fun bind(item: TrackerItem) {
        super.bind(item)
        (binding as ItemTrackerBinding).apply {
            trackerName.text = item.getTrackerName()
        }
    }

}
