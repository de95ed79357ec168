/*
 * Generic base for horizontal product-list holders, accepting any view binding for items of the
 * matching type.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.reference

import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.AHorizontalProductItem
import fr.melteren.toolkit.adapter.AViewHolder

abstract class AHorizontalProductHolder<I : AHorizontalProductItem>(binding: ViewBinding) : AViewHolder<I>(binding)
