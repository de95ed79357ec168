/*
 * Common base for the loyalty info holders, tying each holder to one item subtype through the
 * toolkit's view holder.
 */
package com.eltatia.eltatia.scene.loyalty.info.adapter.holder

import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.scene.loyalty.info.adapter.item.ALoyaltyInfoItem
import fr.melteren.toolkit.adapter.AViewHolder

abstract class ALoyaltyInfoHolder<I : ALoyaltyInfoItem>(binding: ViewBinding) : AViewHolder<I>(binding)
