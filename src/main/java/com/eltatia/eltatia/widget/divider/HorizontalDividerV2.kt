/*
 * Decorates RecyclerView rows with horizontal separator bands, letting a Predicate decide for each
 * adapter position whether a row gets a band above, below or both. getItemOffsets reserves
 * builder.size pixels on each chosen side. onDrawOver later paints one reused ColorDrawable into
 * those gaps for every attached child. The default Predicate draws above every row but the first
 * and never below, so bands appear only between rows. The decoration keeps the Builder, so size,
 * padding and predicate are read on each pass, while the color is fixed when the drawable is made.
 */
package com.eltatia.eltatia.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.eltatia.R

class HorizontalDividerV2 private constructor(private val builder: Builder) : RecyclerView.ItemDecoration() {

    /**
     * The color is copied here once; the bounds are reset before each band is drawn.
     */
    private val divider: Drawable = ColorDrawable(builder.color)

    class Builder(private val context: Context) {
        var color: Int = ContextCompat.getColor(context, R.color.separatorColor)
        var size: Int = context.resources.getDimensionPixelSize(R.dimen.separatorSize)
        var startPadding: Int = 0
        var endPadding: Int = 0
        // Subclass Predicate to customise it. One instance serves both the offset and draw passes,
        // so it should give the same answer for a position in each.
        var predicate: Predicate = Predicate()

        private fun applyPadding(padding: Int): Builder {
            applyStartPadding(padding)
            applyEndPadding(padding)
            return this
        }

        private fun applyStartPadding(padding: Int): Builder {
            startPadding = padding
            return this
        }

        private fun applyEndPadding(padding: Int): Builder {
            endPadding = padding
            return this
        }

        fun setPaddingRes(@DimenRes paddingRes: Int): Builder {
            return applyPadding(context.resources.getDimensionPixelSize(paddingRes))
        }

        fun predicate(predicate: Predicate): Builder {
            this.predicate = predicate
            return this
        }

        fun build() = HorizontalDividerV2(this)
    }

    open class Predicate {
        /**
         * NO_POSITION (-1), which a row being removed can report, is not above 0, so it gets no
         * top band by default.
         */
        open fun shouldDrawTop(position: Int): Boolean = position > 0

        open fun shouldDrawBottom(position: Int): Boolean = false
    }

    companion object {
        fun builder(context: Context) = Builder(context)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // getItemOffsets and onDrawOver both pass adapter positions, so a predicate reserves space
        // and draws on the same items.
        val currentPosition = parent.getChildAdapterPosition(view)

        if (builder.predicate.shouldDrawTop(currentPosition)) {
            outRect.top = builder.size
        }

        if (builder.predicate.shouldDrawBottom(currentPosition)) {
            outRect.bottom = builder.size
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Nothing is drawn while the state reports a measuring or pre-layout pass.
        if (state.isMeasuring || state.isPreLayout) return

        val parentLeft = parent.paddingLeft
        val parentRight = parent.width - parent.paddingRight
        val contentLeft = parentLeft + builder.startPadding
        val contentRight = parentRight - builder.endPadding

        val childCount = parent.childCount
        if (childCount == 0) return

        for (index in 0 until childCount)  {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as? RecyclerView.LayoutParams
            val position = parent.getChildAdapterPosition(child)

            // The top band lies just above the child's top margin and is drawn only if the child's
            // top edge is within 0..parent.height. A row whose top has scrolled above the list
            // loses its band. For example, top 100, margin 0 and size 2 give y 98..100.
            if (builder.predicate.shouldDrawTop(position) && child.top >= 0 && child.top <= parent.height) {
                val contentTop = child.top - (params?.topMargin ?: 0)
                val startTop = contentTop - builder.size
                val endTop = contentTop
                divider.setBounds(contentLeft, startTop, contentRight, endTop)
                divider.draw(c)
            }

            if (builder.predicate.shouldDrawBottom(position) && child.bottom >= 0 && child.bottom <= parent.height) {
                // The bottom band starts below the bottom margin. For example, bottom 200, margin
                // 8 and size 2 give y 208..210.
                val startTop = child.bottom + (params?.bottomMargin ?: 0)
                val endTop = startTop + builder.size
                divider.setBounds(contentLeft, startTop, contentRight, endTop)
                divider.draw(c)
            }
        }
    }
}
