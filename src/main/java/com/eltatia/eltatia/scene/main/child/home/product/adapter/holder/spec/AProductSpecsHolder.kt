/*
 * Abstract base for view holders that bind an ItemProductSpecsBinding row to some
 * AProductSpecsItem subtype.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.spec

import com.eltatia.eltatia.databinding.ItemProductSpecsBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.spec.AProductSpecsItem
import fr.melteren.toolkit.adapter.AViewHolder

abstract class AProductSpecsHolder<I : AProductSpecsItem>(binding: ItemProductSpecsBinding) : AViewHolder<I>(binding)
