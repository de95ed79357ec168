/*
 * Fills one product review row from a ReviewItem. Each optional text value goes through one of
 * three displayItem overloads, which call beGone on the view when the value is null or blank and
 * otherwise set the text and call show. Dates and vehicle info arrive as DynamicString and are
 * resolved with the row's context first. The rating is assigned directly with no hiding.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review.adapter.holder

import android.text.SpannableStringBuilder
import android.widget.TextView

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemReviewProductBinding
import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.item.ReviewItem

import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

class ReviewHolder(binding: ItemReviewProductBinding) : AReviewHolder<ReviewItem>(binding) {

    override fun bind(item: ReviewItem) {
        super.bind(item)
        (binding as ItemReviewProductBinding).apply {
            displayItem(item.getReviewer(), reviewer)
            displayItem(item.getTitleReview(), reviewTitle)
            displayItem(item.getReview(), review)

            // A null date skips asString through the safe call, so the matching view gets beGone.
            displayItem(item.getDatePublish()?.asString(context), datePublish)
            displayItem(item.getDateOrder()?.asString(context), dateOrder)
            // The vehicle text takes TextStyleTinyBold between delimiters, so it needs the
            // SpannableStringBuilder overload.
            displayItem(item.getInfoCar()?.asString(context)?.applyStyleBetweenDelimiters(context, R.style.TextStyleTinyBold), infoCar)
            // Advantages fill one view and show or hide a second view along with it.
            displayItem(item.getAventages(), advantages, avantageTextView)
            displayItem(item.getInconvenients(), disadvantages, inconvenientTextView)
            ratingBarProduct.rating = item.getRate()
        }
    }

    private fun displayItem(itemString: String?, itemTextView: TextView) {
        if (itemString.isNullOrBlank()) {
            itemTextView.beGone()
        }
        else {
            itemTextView.text = itemString
            itemTextView.show()
        }
    }

    /**
     * Works like the String overload, but it sets the spannable directly so the applied style
     * spans stay.
     */
    private fun displayItem(itemString: SpannableStringBuilder?, itemTextView: TextView) {
        if (itemString.isNullOrBlank()) {
            itemTextView.beGone()
        }
        else {
            itemTextView.text = itemString
            itemTextView.show()
        }
    }

    /**
     * Both views change visibility together, but only the first gets text; the second keeps its
     * own text.
     */
    private fun displayItem(itemString: String?, itemTextView1: TextView, itemTextView2: TextView) {
        if (itemString.isNullOrBlank()) {
            itemTextView1.beGone()
            itemTextView2.beGone()
        }
        else {
            itemTextView1.text = itemString
            itemTextView1.show()
            itemTextView2.show()
        }
    }
}
