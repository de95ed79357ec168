/*
 * An image view whose drawing is scaled around a focus point. A ScaleGestureDetector reads pinches
 * from onTouchEvent and passes each step to setScale, which clamps and stores the scale. onDraw
 * then scales the canvas around the stored focus before the image draws. The focus resets to the
 * view centre on each size change and follows the fingers during a pinch, so a later setScale
 * zooms around the last pinch focus.
 */
package fr.melteren.toolkit.widget.zoomableimageview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image the user zooms with two fingers, between [minimumScale] and [maximumScale]. The zoom
 * centres on the fingers, or on the view when set with [setScale].
 */
class ZoomableImageView : AppCompatImageView {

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

    var minimumScale = 1f
    var maximumScale = 3f
    private var currentScale = 1f
    private var focusX = 0f
    private var focusY = 0f

    private val scaleDetector = ScaleGestureDetector(
            context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    focusX = detector.focusX
                    focusY = detector.focusY
                    // scaleFactor is relative to the previous event, so it multiplies the current
                    // scale. For example, 1.5 times 2.5 gives 3.75, which is clamped to the
                    // default maximum of 3.
                    setScale(currentScale * detector.scaleFactor)
                    return true
                }
            }
    )

    fun setScale(scale: Float) {
        // Example with the default bounds: 0.5 becomes 1 and 5 becomes 3.
        currentScale = maxOf(minimumScale, minOf(scale, maximumScale))
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        focusX = w / 2f
        focusY = h / 2f
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(
            event: MotionEvent
    ): Boolean {
        scaleDetector.onTouchEvent(event)
        // A zoomed image keeps the touches, so a parent pager does not swipe away from it.
        if (currentScale > minimumScale) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        // Returning true keeps the gesture stream while a pinch runs; otherwise the image view's
        // normal handling decides.
        return scaleDetector.isInProgress || super.onTouchEvent(event)
    }

    override fun onDraw(canvas: Canvas) {
        // save and restore limit the scale to this draw, so the canvas matrix does not build up
        // across frames.
        canvas.save()
        canvas.scale(currentScale, currentScale, focusX, focusY)
        super.onDraw(canvas)
        canvas.restore()
    }
}
