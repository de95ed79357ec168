/*
 * Scrolls its single child horizontally in an endless loop by animating scrollX, and gives no
 * touch control. On attach, once layout has run, a child wider than the view gets padding equal to
 * the view width on both sides, and auto-scroll starts at width - 1. A narrower child is centered
 * with padding instead. Each autoScroll call animates to the next pause point or to the end of the
 * content. The animation's end listener then calls autoScroll again, either with the pause
 * duration as a delay or from 0 for a new pass.
 */
package fr.melteren.toolkit.widget.scroll

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView
import com.eltatia.eltatia.R
import fr.melteren.toolkit.extension.animation.addListener
import fr.melteren.toolkit.extension.view.updatePadding

class AutoHorizontalScrollView : HorizontalScrollView {

    constructor(
            context: Context
    ) :
            super(context) {
        clipToPadding = false
        init(
                null, 0, 0
        )
    }

    constructor(
            context: Context,
            attrs: AttributeSet?
    ) :
            super(
                    context, attrs
            ) {
        clipToPadding = false
        init(
                attrs, 0, 0
        )
    }

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyle: Int
    ) :
            super(
                    context, attrs, defStyle
            ) {
        clipToPadding = false
        init(
                attrs, defStyle, 0
        )
    }

    var autoStart: Boolean = true
    private var scrollDelay: Long = 33
    private var scrollIncrementation = 8
    private var autoScrolling = false
    private var animator: ObjectAnimator? = null
    private val pauses = ArrayList<Pause>()

    /**
     * Holds the scroll still for duration ms when it reaches targetX (counted from the content start).
     */
    fun addPause(targetX: Int, duration: Long) {
        // Every pause added here measures targetX from the child's start, so its scroll position
        // is shifted by the left padding.
        pauses.add(Pause(targetX, true, duration))
    }

    /**
     * Width of the first child, or 0 when there is none.
     */
    private val childWidth: Int
        get() {
            return if (childCount > 0) {
                getChildAt(0).width
            } else 0
        }

    private fun init(
            attrs: AttributeSet?,
            defStyle: Int,
            defStyleRes: Int
    ) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                    attrs, R.styleable.AutoHorizontalScrollView, defStyle, defStyleRes
            )
            autoStart = typedArray.getBoolean(
                    R.styleable.AutoHorizontalScrollView_autoStart, autoStart
            )
            scrollDelay = typedArray.getInteger(
                    R.styleable.AutoHorizontalScrollView_scrollDelay, scrollDelay.toInt()
            ).toLong()
            scrollIncrementation = typedArray.getInteger(
                    R.styleable.AutoHorizontalScrollView_scrollIncrementation, scrollIncrementation
            )
            typedArray.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posting defers the work until after layout, so width and childWidth are measured values
        // rather than 0.
        post {
            if (childWidth > width) {
                updatePadding(
                        left = width, right = width
                )

                // With the left padding equal to width, this places the child's left edge one
                // pixel from the view's left edge.
                scrollX = width - 1

                if (autoStart) {
                    startAutoScroll()
                }
            } else {
                // Example: width 1000 and child 600 give 200 pixels of padding on each side, which
                // centers the child.
                val margins = (width - childWidth) / 2
                updatePadding(
                        left = margins, right = margins
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    private fun startAutoScroll() {
        autoScrolling = true
        autoScroll()
    }

    private fun stopAutoScroll() {
        // Clearing the flag first makes any autoScroll call reached from the cancelled animator's
        // end listener return without starting a new animation.
        autoScrolling = false
        animator?.cancel()
        animator = null
    }

    /**
     * Reports every touch as unhandled and skips the superclass touch handling.
     */
    override fun onTouchEvent(
            ev: MotionEvent?
    ) = false

    private fun autoScroll(
            start: Int = scrollX, additionalDelay: Long = 0
    ) {
        if (autoScrolling) {
            animator?.cancel()
            animator = null

            if (scrollX != start) {
                scrollX = start
            }

            // Takes the nearest pause strictly beyond start. A pause equal to start is skipped, so
            // resuming from a pause point moves on to the next one.
            val nextPausePoint = pauses.sortedBy { it.scrollX }.find { it.scrollX > start }
            // With no pause ahead, the target is width + childWidth. That leaves the child fully
            // past the left edge, because the content is childWidth wide plus width of left
            // padding.
            val end = nextPausePoint?.scrollX ?: (width + childWidth)

            animator = ObjectAnimator.ofInt(
                    this, "scrollX", start, end
            ).apply {
                addListener(onEnd = {
                    nextPausePoint?.also {
                        autoScroll(
                                additionalDelay = it.duration
                        )
                    } ?: run {
                        // End reached: start over from the beginning
                        autoScroll(
                                start = 0
                        )
                    }
                })
            }
            animator?.interpolator = LinearInterpolator()
            animator?.startDelay = additionalDelay
            // Integer arithmetic: 805 pixels with an increment of 8 and a delay of 33 gives 805 /
            // 8 = 100 steps, and 100 * 33 = 3300 ms.
            animator?.duration = (end - scrollX) / scrollIncrementation * scrollDelay
            animator?.start()
        }
    }

    inner class Pause(
            private val targetX: Int, private val includePadding: Boolean, val duration: Long
    ) {
        /**
         * Lazy, so width is read on first access and the result stays fixed afterwards. For
         * example, targetX 100 with width 1000 gives 1100.
         */
        val scrollX: Int by lazy {
            if (includePadding) {
                targetX + width
            } else {
                targetX
            }
        }
    }
}
