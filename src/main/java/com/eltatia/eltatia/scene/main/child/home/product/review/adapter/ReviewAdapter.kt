/*
 * Turns review items into list rows. getItemViewType maps each item class to a ReviewType ordinal,
 * and onCreateViewHolder maps that ordinal back to a holder built from ItemReviewProductBinding.
 * ReviewItem is the only case handled; any other item or view type throws
 * IllegalArgumentException.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.ItemReviewProductBinding
import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.holder.AReviewHolder
import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.holder.ReviewHolder
import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.item.AReviewItem
import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.item.ReviewItem
import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.item.ReviewType
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

class ReviewAdapter @Inject constructor(private val context: Context) : AItemAdapter<AReviewItem, AReviewHolder<AReviewItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AReviewHolder<AReviewItem> {
        return when (viewType) {
            ReviewType.REVIEW.ordinal -> {
                // The row is inflated with attachToParent false, so parent only supplies layout
                // params and the row is not attached here.
                val binding = ItemReviewProductBinding.inflate(LayoutInflater.from(context), parent, false)
                ReviewHolder(binding) as AReviewHolder<AReviewItem>
            }
            else -> throw IllegalArgumentException("View type not handled in ${javaClass.simpleName}")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is ReviewItem -> ReviewType.REVIEW.ordinal
            else -> throw IllegalArgumentException("View type not handled in ${javaClass.simpleName}")
        }
    }

    override fun onBindViewHolder(holder: AReviewHolder<AReviewItem>, position: Int) {
        // Each holder binds the item at its own position. A list of three ReviewItems binds
        // positions 0, 1 and 2, all through the ReviewHolder type.
        holder.bind(items[position])
    }
}
