/*
 * Builds review rows straight from ReviewAdapter without a RecyclerView and checks that the
 * language rule reaches the views. Each ReviewItem holds the same SharedPrefManager, set to France
 * French, so the item can compare its review's language with the user's. Two reviews that differ
 * only in language show that the texts hang on that comparison, while the author and the rating do
 * not.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemReviewProductBinding
import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.ReviewAdapter
import com.eltatia.eltatia.scene.main.child.home.product.review.adapter.item.ReviewItem
import com.eltatia.shared.manager.SharedPrefManager
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.product.ProductReview
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reviews list shows a review's texts only in the user's language; the rating and author always. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewListTest {

    @Test
    fun showsTheTextsOfReviewsInTheUsersLanguageOnly() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Wraps the context in the app theme so the row layouts inflate with their themed
        // attributes.
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        // Sets the culture before the items are built, so every row sees French as the user's
        // language.
        val prefManager = SharedPrefManager(app).apply { culture = Culture.FRANCE_FRENCH }
        fun review(language: Culture.Language) =
            ReviewItem(ProductReview("Alex", null, null, null, 4f, "Title", "Good pads", listOf("quiet"), emptyList(), language), prefManager)
        // Position 0 is the French review and position 1 the German one.
        val adapter = ReviewAdapter(context).apply { setItems(listOf(review(Culture.Language.FRENCH), review(Culture.Language.GERMAN))) }

        // Each row is created with the view type of its position and then bound, as a RecyclerView
        // would do; the FrameLayout only serves as the parent for inflation.
        val rows = (0..1).map { position ->
            adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(position))
                .also { adapter.onBindViewHolder(it, position) }.binding as ItemReviewProductBinding
        }

        // The French text shows and the German text is GONE, so it takes no space in the row.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.review.visibility })
        assertEquals("Good pads", rows[0].review.text.toString())
        // Author and rating stay the same on both rows whatever the language.
        assertEquals(listOf("Alex", "Alex"), rows.map { it.reviewer.text.toString() })
        assertEquals(listOf(4f, 4f), rows.map { it.ratingBarProduct.rating })
    }
}
