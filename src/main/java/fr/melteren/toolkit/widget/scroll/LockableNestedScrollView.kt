/*
 * Adds a switch to NestedScrollView that blocks touch scrolling. While setScrollingEnabled(false)
 * is in effect, onInterceptTouchEvent and onTouchEvent both return false without reaching the
 * superclass, so the view neither claims nor handles touches. Scrolling is enabled by default.
 */
package fr.melteren.toolkit.widget.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView : NestedScrollView {

    constructor(
            context: Context
    ) :
            super(context)

    constructor(
            context: Context,
            attrs: AttributeSet?
    ) :
            super(
                    context, attrs
            )

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) :
            super(
                    context, attrs, defStyleAttr
            )

    /**
     * Only the two touch overrides read this flag, and other scroll paths are not gated by it.
     */
    private var scrollable = true

    override fun onTouchEvent(
            ev: MotionEvent
    ): Boolean {
        return if (scrollable) {
            super.onTouchEvent(
                    ev
            )
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(
            ev: MotionEvent
    ): Boolean {
        return if (scrollable) {
            super.onInterceptTouchEvent(
                    ev
            )
        } else {
            false
        }
    }

    fun setScrollingEnabled(
            enabled: Boolean
    ) {
        scrollable = enabled
    }
}
