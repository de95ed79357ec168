/*
 * Base view holder for equivalent-product rows; it limits the item type to AEquivalentProductItem
 * subclasses and inherits binding handling from AViewHolder.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.reference

import androidx.viewbinding.ViewBinding

import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.AEquivalentProductItem

import fr.melteren.toolkit.adapter.AViewHolder

abstract class AEquivalentProductHolder<I>(binding: ViewBinding) : AViewHolder<I>(binding)
        where I : AEquivalentProductItem
