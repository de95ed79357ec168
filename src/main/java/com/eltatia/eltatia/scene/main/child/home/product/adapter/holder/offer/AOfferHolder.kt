package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.offer

import android.view.ViewGroup
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.offer.AOfferItem
import fr.melteren.toolkit.adapter.AViewHolder

/**
 * Base for offer rows; each subclass passes its own layout, which adapters also use as the view
 * type.
 */
abstract class AOfferHolder<I:AOfferItem>(parent: ViewGroup, layoutRes : Int) : AViewHolder<I>(parent, layoutRes)
