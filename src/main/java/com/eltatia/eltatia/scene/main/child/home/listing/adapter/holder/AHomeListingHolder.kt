/*
 * Common base for the home listing's view holders, limiting the bound item to AHomeListingItem
 * subtypes and adding nothing beyond AViewHolder.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.holder

import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.AHomeListingItem
import fr.melteren.toolkit.adapter.AViewHolder

abstract class AHomeListingHolder<I : AHomeListingItem>(binding: ViewBinding) : AViewHolder<I>(binding) {

}
