/*
 * Base holder for the category-tracking list, narrowing the toolkit's view holder to items that
 * extend ACategoryTrackingItem.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.holder

import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.item.ACategoryTrackingItem
import fr.melteren.toolkit.adapter.AViewHolder

abstract class ACategoryTrackingHolder<I : ACategoryTrackingItem>(binding: ViewBinding) : AViewHolder<I>(binding)
