/*
 * Draws vertical separator bands between side-by-side RecyclerView items, with a Predicate
 * deciding for each adapter position whether an item gets a band at its left, its right or both.
 * getItemOffsets widens each chosen side by builder.size pixels. onDrawOver fills those gaps with
 * one reused ColorDrawable that spans the list's height minus its padding and the builder's top
 * and bottom insets. The Builder has no chained setters, so callers assign its public vars before
 * build(). The decoration keeps reading them afterwards, except the color, which is fixed in the
 * drawable.
 */
package com.eltatia.eltatia.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.eltatia.R

class VerticalDivider private constructor(private val builder: Builder) : RecyclerView.ItemDecoration() {

    private val divider: Drawable = ColorDrawable(builder.color)

    /**
     * The context is used only to load the default color and size and is not kept.
     */
    class Builder(context: Context) {

        var color: Int = ContextCompat.getColor(context, R.color.separatorColor)

        var size: Int = context.resources.getDimensionPixelSize(R.dimen.separatorSize)

        var topPadding: Int = 0

        var bottomPadding: Int = 0

        var predicate: Predicate = Predicate()

        fun build() = VerticalDivider(this)
    }

    open class Predicate {
        /**
         * By default every item but the first gets a left band and none gets a right band, so
         * bands fall only between items.
         */
        open fun shouldDrawStart(position: Int): Boolean = position > 0

        open fun shouldDrawEnd(position: Int): Boolean = false
    }

    companion object {
        fun builder(context: Context) = Builder(context)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val currentPosition = parent.getChildAdapterPosition(view)

        // Uses left and right rather than start and end, so in right-to-left layouts the band
        // stays on the physical left.
        if (builder.predicate.shouldDrawStart(currentPosition)) {
            outRect.left = builder.size
        }

        if (builder.predicate.shouldDrawEnd(currentPosition)) {
            outRect.right = builder.size
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        if (state.isMeasuring || state.isPreLayout) return

        val parentTop = parent.paddingTop
        val parentBottom = parent.height - parent.paddingBottom
        // Every band has the same vertical extent. For example, height 120, no list padding, and
        // topPadding and bottomPadding of 10 give y 10..110.
        val contentTop = parentTop + builder.topPadding
        val contentBottom = parentBottom - builder.bottomPadding

        val childCount = parent.childCount
        if (childCount == 0) return

        for (index in 0 until childCount)  {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as? RecyclerView.LayoutParams
            val position = parent.getChildAdapterPosition(child)

            // This is called with the adapter position, as getItemOffsets is.
            // The band is drawn only when the child's left edge is within the width, so partly
            // scrolled-off children lose it.
            if (builder.predicate.shouldDrawStart(position) && child.left >= 0 && child.left <= parent.width) {
                // The band ends at the child's left margin edge. For example, left 50, margin 4
                // and size 2 give x 44..46.
                val contentStart = child.left - (params?.leftMargin ?: 0)
                val startStart = contentStart - builder.size
                val endStart = contentStart
                divider.setBounds(startStart, contentTop, endStart, contentBottom)
                divider.draw(c)
            }

            if (builder.predicate.shouldDrawEnd(position) && child.right >= 0 && child.right <= parent.width) {
                // The end band starts past the right margin. For example, right 300, margin 4 and
                // size 2 give x 304..306, and it is skipped when the right edge lies outside
                // 0..parent.width.
                val startStart = child.right + (params?.rightMargin ?: 0)
                val endStart = startStart + builder.size
                divider.setBounds(startStart, contentTop, endStart, contentBottom)
                divider.draw(c)
            }
        }
    }
}
