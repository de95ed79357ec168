/*
 * Base holder for comparator columns, giving each subclass a column width in pixels from the
 * screen width and the number of compared products.
 */
package com.eltatia.eltatia.scene.main.child.home.comparator.adapter.holder

import androidx.viewbinding.ViewBinding
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.AComparatorItem
import fr.melteren.toolkit.adapter.AViewHolder
import fr.melteren.toolkit.extension.math.toPx

abstract class AComparatorHolder<I : AComparatorItem>(
    binding: ViewBinding
) : AViewHolder<I>(binding) {

    // Shares the screen width when every product fits at the minimum width,
    // otherwise divides the width left between both edge margins.
    fun getItemWidth(productSize: Int): Int {
        val leftPadding = resources.getDimension(R.dimen.banner_last_visible_width)
        val rightPadding = resources.getDimension(R.dimen.banner_last_visible_width)

        val minItemSize = resources.getDimension(R.dimen.comparator_min_width)

        val widthDp = resources.configuration.screenWidthDp
        val width = widthDp.toPx(resources.displayMetrics)
        val paddedWidth = width - leftPadding - rightPadding

        // Counts the columns of at least the minimum width that fit the full width; for example,
        // 1080 px over a 300 px minimum gives 3.
        val itemNumber: Int = (width / minItemSize).toInt()

        return when {
            // If 3 columns fit and there are 2 products, each gets 1080 / 2 = 540; with 5
            // products, 3 columns share the padded width instead.
            itemNumber >= productSize -> (width / productSize).toInt()
            itemNumber == 0 -> width.toInt()
            else -> (paddedWidth / itemNumber).toInt()
        }
    }
}
