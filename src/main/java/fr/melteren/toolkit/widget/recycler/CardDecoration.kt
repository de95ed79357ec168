/*
 * Paints a white rounded rectangle behind each attached RecyclerView child whose adapter position
 * passes a predicate. Instances come only from the Builder, which sets radius and predicate on one
 * decoration before build returns it. Because the painting happens in onDraw, the cards are drawn
 * before the item views and sit underneath them.
 */
package fr.melteren.toolkit.widget.recycler

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView

class CardDecoration private constructor(
) : RecyclerView.ItemDecoration() {

    companion object {
        fun builder(
        ) = Builder()

        class Builder {
            // The Builder holds a single instance, so every build call returns that same object,
            // and a later with call still changes a decoration that is already in use.
            private val decoration = CardDecoration()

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
    /**
     * The rectangle is reused for every item drawn, so no RectF is allocated during each draw
     * pass.
     */
    private var rect = RectF()

    override fun onDraw(
            c: Canvas,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        super.onDraw(
                c, parent, state
        )
        // Loops over state.itemCount indices, but only attached children exist; getChildAt returns
        // null past childCount, and the safe call skips those indices.
        repeat(
                state.itemCount
        ) { i ->
            parent.getChildAt(i)?.also { view ->
                val position = parent.getChildAdapterPosition(view)

                // NO_POSITION marks a child that has no adapter position at the moment, such as
                // one being removed, so it gets no card.
                if (position != RecyclerView.NO_POSITION && positionPredicate(position)) {
                    rect.left = view.left.toFloat()
                    rect.top = view.top.toFloat()
                    rect.right = view.right.toFloat()
                    rect.bottom = view.bottom.toFloat()

                    drawCard(
                            c, rect
                    )
                }
            }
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
