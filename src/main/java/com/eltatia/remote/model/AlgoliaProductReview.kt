/*
 * Maps a review record read by Jackson, unknown keys ignored, to ProductReview, returning null
 * when Culture.Language.getLanguageMA finds no language for lang.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.eltatia.shared.error.Error
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.product.ProductReview
import java.text.SimpleDateFormat

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaProductReview {

	var pseudo = ""
	var review_title = ""
	var review = ""
	var pros = listOf<String>()
	var cons = listOf<String>()
	var vehicle_label = ""
	var review_date = ""
	/**
	 * Starts at 5 until deserialization sets it.
	 */
	var rate = 5
	var lang = ""
	var order_date = ""

	/**
	 * Both dates must begin in yyyy-MM-dd form, since SimpleDateFormat.parse otherwise throws
	 * ParseException, which is not caught here; a rate of 4 becomes 4.0f.
	 */
	fun toProductReview(): ProductReview? {
		return Culture.Language.getLanguageMA(lang)?.let {
			ProductReview(
					pseudo,
					datFormat.parse(review_date),
					datFormat.parse(order_date),
					vehicle_label,
					rate.toFloat(),
					review_title,
					review,
					pros,
					cons,
					it)
		} ?: {
			Error.DefaultError("Couldn't parse AlgoliaProductReview : language doesn't exist")
			null
		}()
	}

	companion object {
		private val datFormat = SimpleDateFormat("yyyy-MM-dd")
	}
}
