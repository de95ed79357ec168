package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.offer

import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.offer.AOfferItem
import fr.melteren.toolkit.adapter.AViewHolder

/**
 * Base for offer rows; each subclass passes its own binding, and adapters use its layout as the
 * view type.
 */
abstract class AOfferHolder<I:AOfferItem>(binding: ViewBinding) : AViewHolder<I>(binding)
