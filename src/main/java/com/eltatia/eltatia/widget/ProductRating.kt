/*
 * Shows a rating as five star images, each drawn full, half or empty. Every constructor inflates
 * the same layout into this frame. setRating then picks a drawable for each star by comparing the
 * rating with thresholds offset from that star's position.
 */
package com.eltatia.eltatia.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.eltatia.eltatia.R

class ProductRating : FrameLayout {

	/**
	 * The three drawables are loaded once per view and reused for every star.
	 */
	private val fullStar: Drawable = resources.getDrawable(R.drawable.star_full)

	private val halfStar: Drawable = resources.getDrawable(R.drawable.star_half)

	private val emptyStar: Drawable = resources.getDrawable(R.drawable.star_empty)

	// Constructors

	constructor(context: Context) : super(context) {
		View.inflate(getContext(), R.layout.product_rating, this)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		View.inflate(getContext(), R.layout.product_rating, this)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		View.inflate(getContext(), R.layout.product_rating, this)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
		View.inflate(getContext(), R.layout.product_rating, this)
	}

	/**
	 * Star n is full above n-0.2, half above n-0.8, and empty otherwise. For example, 3.5 gives
	 * three full stars, a half fourth star (3.5 > 3.2 but not > 3.8) and an empty fifth. A value
	 * exactly on a threshold falls to the lower image, so 0.8 gives a half first star. Ratings of
	 * 0.2 or less show five empty stars, and ratings above 4.8 show five full ones.
	 */
	fun setRating(rating: Float) {
		findViewById<ImageView>(R.id.productRatingStar1).setImageDrawable(
				if (rating > 0.8f) fullStar else if (rating > 0.2f) halfStar else emptyStar
		)
		findViewById<ImageView>(R.id.productRatingStar2).setImageDrawable(
				if (rating > 1.8f) fullStar else if (rating > 1.2f) halfStar else emptyStar
		)
		findViewById<ImageView>(R.id.productRatingStar3).setImageDrawable(
				if (rating > 2.8f) fullStar else if (rating > 2.2f) halfStar else emptyStar
		)
		findViewById<ImageView>(R.id.productRatingStar4).setImageDrawable(
				if (rating > 3.8f) fullStar else if (rating > 3.2f) halfStar else emptyStar
		)
		findViewById<ImageView>(R.id.productRatingStar5).setImageDrawable(
				if (rating > 4.8f) fullStar else if (rating > 4.2f) halfStar else emptyStar
		)
	}
}
