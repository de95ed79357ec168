/*
 * Adapts a ProductReview for the review row and exposes each field as a nullable String, a
 * DynamicString, or a Float. Reviewer-written text (title, content, pros, cons) is returned only
 * when the review's language maCode equals the user's culture maCode from prefManager. Otherwise
 * these getters return null, and the holder hides those views. Dates become string resources that
 * hold a short formatted date.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review.adapter.item

import com.eltatia.eltatia.R
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.product.ProductReview

import fr.melteren.toolkit.utils.string.DynamicString

import java.text.DateFormat

class ReviewItem(private val productReview: ProductReview,
                 private val prefManager: IPrefManager) : AReviewItem() {

    /**
     * Uses the default locale as it stands when the item is built, and each item gets its own
     * instance.
     */
    private val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)

    fun getReviewer(): String? {
        return productReview.authorName
    }

    fun getReview(): String? {
        val culture = prefManager.culture.language.maCode
        // Blank content also gives null, so the holder sees one empty case.
        return if (culture == productReview.language.maCode && !productReview.content.isNullOrBlank()) productReview.content else null
    }

    fun getTitleReview(): String? {
        val culture = prefManager.culture.language.maCode
        return if (culture == productReview.language.maCode && !productReview.title.isNullOrBlank()) productReview.title else null
    }

    fun getRate(): Float {
        return productReview.rate
    }

    fun getDateOrder(): DynamicString? {
        // A null orderDate gives null, so no date text is built.
        return productReview.orderDate?.let { DynamicString.StringResource(R.string.HomeProductReviewOrderedOn, dateFormat.format(it)) }
    }

    fun getDatePublish(): DynamicString? {
        return productReview.publishingDate?.let { DynamicString.StringResource(R.string.HomeProductReviewPublishedOn, dateFormat.format(it)) }
    }

    fun getAventages(): String? {
        val culture = prefManager.culture.language.maCode
        // Example: pros ["Quiet", "Cheap"] become "Quiet, Cheap". An empty list gives null instead
        // of "".
        return if (culture == productReview.language.maCode && productReview.pros.isNotEmpty()) productReview.pros.joinToString(separator = ", ") { it } else null
    }

    fun getInconvenients(): String? {
        val culture = prefManager.culture.language.maCode
        return if (culture == productReview.language.maCode && productReview.cons.isNotEmpty()) productReview.cons.joinToString(separator = ", ") { it } else null
    }

    fun getInfoCar(): DynamicString? {
        // Blank or null vehicleName gives null; otherwise the name is the resource's format
        // argument.
        return if (!productReview.vehicleName.isNullOrBlank()) DynamicString.StringResource(R.string.HomeProductReviewBoughtForVehicule, "${productReview.vehicleName}") else null
    }
}
