/*
 * Draws solid horizontal separator bands between RecyclerView rows, using settings from a nested
 * Builder. getItemOffsets reserves builder.size pixels above each row, and above the first row
 * only when withTop is set. onDrawOver then paints a ColorDrawable into those gaps after the
 * children are drawn. Builder setters resolve resources through the context and return the builder
 * for chaining. The decoration keeps the builder itself, so size, padding and withTop are read on
 * every pass, while the color is copied once into the drawable.
 */
package com.eltatia.eltatia.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.eltatia.eltatia.R

class HorizontalDivider private constructor(private val builder: Builder) : RecyclerView.ItemDecoration() {

    /**
     * Built once from builder.color, so later color changes are not seen. The one drawable is
     * reused for every band by resetting its bounds before each draw.
     */
    private val divider: Drawable = ColorDrawable(builder.color)

    class Builder(private val context: Context) {
        // Defaults come from app resources; the size is in whole pixels because
        // getDimensionPixelSize rounds it.
        var color: Int = ContextCompat.getColor(context, R.color.separatorColor)
        var size: Int = context.resources.getDimensionPixelSize(R.dimen.separatorSize)
        var startPadding: Int = 0
        var endPadding: Int = 0
        var withTop: Boolean = true

        private fun applyColor(color: Int): Builder {
            this.color = color
            return this
        }

        fun setColorRes(@ColorRes colorRes: Int): Builder {
            return applyColor(ContextCompat.getColor(context, colorRes))
        }

        private fun applyStartPadding(padding: Int): Builder {
            startPadding = padding
            return this
        }

        private fun applyEndPadding(padding: Int): Builder {
            endPadding = padding
            return this
        }

        // Sets the same inset on both ends. For example, 16px spans bands from paddingLeft+16 to
        // width-paddingRight-16.
        private fun applyPadding(padding: Int): Builder {
            applyStartPadding(padding)
            applyEndPadding(padding)
            return this
        }

        fun setPaddingRes(@DimenRes paddingRes: Int): Builder {
            return applyPadding(context.resources.getDimensionPixelSize(paddingRes))
        }

        fun withTop(withTop: Boolean): Builder {
            this.withTop = withTop
            return this
        }

        fun build() = HorizontalDivider(this)
    }

    companion object {
        fun builder(context: Context) = Builder(context)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val currentPosition = parent.getChildAdapterPosition(view)

        // Position 0 gets the gap only with withTop, and every later row always gets it. So the
        // gap between rows n-1 and n belongs to row n. NO_POSITION (-1) is not above 0.
        if (builder.withTop || currentPosition > 0) {
            outRect.top = builder.size
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val parentLeft = parent.paddingLeft
        val parentRight = parent.width - parent.paddingRight
        val contentLeft = parentLeft + builder.startPadding
        val contentRight = parentRight - builder.endPadding

        val childCount = parent.childCount
        if (childCount == 0) return

        // The top band sits just above the first attached child's top margin. For example, top 40,
        // margin 4 and size 2 give y 34..36.
        if (builder.withTop) {
            val child = parent.getChildAt(0)
            val params = child.layoutParams as? RecyclerView.LayoutParams
            val contentTop = child.top - (params?.topMargin ?: 0)
            val startTop = contentTop - builder.size
            val endTop = contentTop
            divider.setBounds(contentLeft, startTop, contentRight, endTop)
            divider.draw(c)
        }

        // Stops one short of the last child, because the band below child i fills the top gap that
        // child i+1 reserved. The last visible row therefore gets no band below it.
        for (index in 0 until childCount - 1)  {
            val child = parent.getChildAt(index)
            val params = child.layoutParams as? RecyclerView.LayoutParams
            val startTop = child.bottom + (params?.bottomMargin ?: 0)
            val endTop = startTop + builder.size

            divider.setBounds(contentLeft, startTop, contentRight, endTop)
            divider.draw(c)
        }
    }
}
