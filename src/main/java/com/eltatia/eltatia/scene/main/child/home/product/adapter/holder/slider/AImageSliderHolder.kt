/*
 * Common base for the product slider holders, which ties the bound item type to AImageSliderItem
 * subtypes over any ViewBinding.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider

import androidx.viewbinding.ViewBinding

import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.AImageSliderItem

import fr.melteren.toolkit.adapter.AViewHolder

abstract class AImageSliderHolder<I : AImageSliderItem>(binding: ViewBinding) : AViewHolder<I>(binding)
