/*
 * Adapts a list of tracker items into rows: getItemViewType maps each item's class to a
 * TrackerType ordinal, onCreateViewHolder turns that ordinal back into a holder inflated with the
 * given context, and onBindViewHolder hands the item at that position to the holder.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.ItemTrackerBinding
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.adapter.holder.ATrackerHolder
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.adapter.holder.TrackerHolder
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.adapter.item.ATrackerItem
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.adapter.item.TrackerItem
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.adapter.item.TrackerType
import fr.melteren.toolkit.adapter.AItemAdapter

class TrackerAdapter(private val context: Context) : AItemAdapter<ATrackerItem, ATrackerHolder<ATrackerItem>>() {

    /**
     * The cast is unchecked because TrackerHolder is typed for TrackerItem; it holds only because
     * getItemViewType returns this ordinal for TrackerItem rows alone.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ATrackerHolder<ATrackerItem> = when(viewType) {
        TrackerType.TRACKER.ordinal -> TrackerHolder(ItemTrackerBinding.inflate(LayoutInflater.from(context), parent, false)) as ATrackerHolder<ATrackerItem>
        else ->  throw IllegalArgumentException("View type not handled in ${this::class.java.simpleName}")
    }

    override fun onBindViewHolder(holder: ATrackerHolder<ATrackerItem>, position: Int)  {
        holder.bind(items[position])
    }

    /**
     * Any ATrackerItem subclass other than TrackerItem throws here, so a new item kind needs both
     * an enum entry and a holder case.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is TrackerItem -> TrackerType.TRACKER.ordinal
        else -> throw IllegalArgumentException("View type not handled in ${this::class.java.simpleName}")
    }

}
