/*
 * Binds one comparator column with a product's rating. It sizes the column and sets a fixed,
 * capitalized label. It then shows either stars with the review count or a dash.
 */
package com.eltatia.eltatia.scene.main.child.home.comparator.adapter.holder

import android.view.ViewGroup
import android.widget.LinearLayout
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemComparatorRatingBinding
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorRatingItem
import fr.melteren.toolkit.extension.string.capitalize
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

class ComparatorRatingHolder(
    binding: ItemComparatorRatingBinding,
    private val sourceSize: Int
) : AComparatorHolder<ComparatorRatingItem>(binding) {

    override fun bind(item: ComparatorRatingItem) {
        super.bind(item)

        val binding = this.binding as ItemComparatorRatingBinding

        binding.itemComparatorRatingContainer.layoutParams =
            LinearLayout.LayoutParams(getItemWidth(sourceSize), ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.itemComparatorRatingLabel.text =
            context.getString(R.string.homeProductManyReviews).capitalize()

        val rating = item.rating
        // A count of zero means there are no reviews, so the stars are hidden instead of showing a
        // rate; a negative count also takes the dash branch.
        if (rating.rateCount > 0) {
            binding.itemComparatorRatingUnavailable.beGone()
            binding.itemComparatorRatingRating.rating = rating.rate
            binding.itemComparatorRatingText.text =
                context.getString(R.string.textWithBrackets, rating.rateCount.toString())
            binding.itemComparatorRatingRating.show()
            binding.itemComparatorRatingText.show()
        } else {
            // This branch hides the stars and count that the other branch shows, and shows the
            // dash, so only one state is visible after any bind.
            binding.itemComparatorRatingRating.beGone()
            binding.itemComparatorRatingText.beGone()
            binding.itemComparatorRatingUnavailable.text = "-"
            binding.itemComparatorRatingUnavailable.show()
        }
    }
}
