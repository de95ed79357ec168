/*
 * Common base for tracker row holders, bounding the item type to ATrackerItem so the adapter can
 * hold every row kind under one type.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.adapter.holder

import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.dialog.adapter.item.ATrackerItem
import fr.melteren.toolkit.adapter.AViewHolder

abstract class ATrackerHolder<I : ATrackerItem>(binding: ViewBinding) : AViewHolder<I>(binding)
