/*
 * Generic base for holders that display downloadable items, binding them through the product
 * document layout.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.downloadable

import com.eltatia.eltatia.databinding.ItemProductDocumentBinding
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.downloadable.ADownloadableItem
import fr.melteren.toolkit.adapter.AViewHolder

abstract class ADownloadableHolder<I : ADownloadableItem>(binding: ItemProductDocumentBinding) : AViewHolder<I>(binding)
