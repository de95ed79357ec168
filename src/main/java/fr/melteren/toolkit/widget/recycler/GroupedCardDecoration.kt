/*
 * Draws one white rounded card around each run of consecutive children whose adapter positions
 * pass a predicate, instead of one card per item. onDraw walks the children in index order and
 * grows a shared rect while children match. A non-matching child closes the run and draws it, and
 * a run still open after the loop is drawn at the end. The Builder configures and returns a single
 * instance.
 */
package fr.melteren.toolkit.widget.recycler

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

class GroupedCardDecoration private constructor(
) : RecyclerView.ItemDecoration() {

    companion object {
        fun builder(
        ) = Builder()

        class Builder {
            private val decoration = GroupedCardDecoration()

            fun withRadius(
                    radius: Float
            ) =
                    apply {
                        decoration.radius = radius
                    }

            fun withPositionPredicate(
                    positionPredicate: (Int) -> Boolean
            ) =
                    apply {
                        decoration.positionPredicate = positionPredicate
                    }

            fun build() = decoration
        }
    }

    private var radius: Float = 0f
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
    }
    private var positionPredicate: (Int) -> Boolean = { true }
    private var rect = RectF()

    override fun onDraw(
            c: Canvas,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        super.onDraw(
                c, parent, state
        )

        // True while rect holds the bounds of an open run that has not been drawn yet.
        var grouping = false

        repeat(
                state.itemCount
        ) { i ->
            parent.getChildAt(i)?.also { view ->
                val position = parent.getChildAdapterPosition(view)

                when {
                    position != RecyclerView.NO_POSITION && positionPredicate(position) -> {
                        if (grouping) {
                            // Grows rect to the union of the run so far and this child. For
                            // example, children spanning top 0 to 100 and top 100 to 200 give a
                            // card from top 0 to bottom 200.
                            rect.left = min(rect.left, view.left.toFloat())
                            rect.top = min(rect.top, view.top.toFloat())
                            rect.right = max(rect.right, view.right.toFloat())
                            rect.bottom = max(rect.bottom, view.bottom.toFloat())
                        } else {
                            rect.left = view.left.toFloat()
                            rect.top = view.top.toFloat()
                            rect.right = view.right.toFloat()
                            rect.bottom = view.bottom.toFloat()

                            grouping = true
                        }
                    }
                    // A child that has no position or fails the predicate ends the open run. A
                    // null child is skipped and does not end the run.
                    grouping -> {
                        drawCard(
                                c, rect
                        )

                        grouping = false
                    }
                }
            }
        }

        // Draws a run that reached the last child, since no non-matching child came after it to
        // close it.
        if (grouping) {
            drawCard(c, rect)
        }
    }

    private fun drawCard(
            c: Canvas,
            rect: RectF
    ) {
        c.drawRoundRect(
                rect, radius, radius, paint
        )
    }
}
