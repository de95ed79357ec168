/*
 * Draws three circles that slide along the view's length, each trailing the previous, as a looping
 * progress indicator. XML attributes set the circle size, color and orientation. Attaching to a
 * window fixes the cross-axis thickness, and becoming visible starts a loop. Each frame, update
 * places the points from percent through an accelerating interpolator, redraws, and posts
 * runnable. The runnable calls update again and advances percent, wrapping it to 0 once it reaches
 * 2.
 */
package fr.melteren.toolkit.widget.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator
import com.eltatia.eltatia.R

class LinearProgress : View {

    /**
     * Circle diameter in pixels, also used as the view's thickness across the scroll axis.
     */
    private var size = this.resources.getDimensionPixelSize(R.dimen.linearProgressDefaultSize)
    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The setter keeps the paint in sync, so onDraw uses the current color.
     */
    private var color = Color.BLACK
        set(value) {
            field = value
            paint.color = value
        }
    private var orientation: Orientation = Orientation.HORIZONTAL
    private val interpolator: Interpolator = AccelerateInterpolator()

    private val points: List<PointF> by lazy {  listOf(PointF(), PointF(), PointF())}
    /**
     * Shared animation phase, advanced by the runnable from 0 up to scrollRange, then reset to 0.
     */
    internal var percent = 0f
    /**
     * Sets both the delay between frames and how much percent grows per frame.
     */
    internal var fps = 60

    constructor(context: Context) : super(context) {
        init(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs, defStyleAttr, defStyleRes)
    }

    private fun init(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Load attributes
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.LinearProgress, defStyleAttr, defStyleRes)
                .run {
                    size = getDimensionPixelSize(R.styleable.LinearProgress_size, size)
                    color = getColor(R.styleable.LinearProgress_color, color)
                    // Any stored value other than 0 maps to VERTICAL.
                    orientation = Orientation.get(getInt(R.styleable.LinearProgress_orientation, Orientation.HORIZONTAL.value))

                    recycle()
                }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Sets the cross-axis size to the circle diameter and centres every circle on that axis;
        // layoutParams must already exist here.
        when (orientation) {
            Orientation.HORIZONTAL -> {
                layoutParams.height = size
                points.forEach { it.y = it.radius }
            }
            Orientation.VERTICAL -> {
                layoutParams.width = size
                points.forEach { it.x = it.radius }
            }
        }

        if (visibility == View.VISIBLE) {
            start()
        }
    }

    /**
     * The loop starts only on a change to VISIBLE and stops only on a change away from it, so
     * repeated calls with the same value post no extra callbacks.
     */
    override fun setVisibility(visibility: Int) {
        if (this.visibility != View.VISIBLE) {
            if (visibility == View.VISIBLE) {
                start()
            }
        } else if (visibility != View.VISIBLE) {
            stop()
        }

        super.setVisibility(visibility)
    }

    private fun start() {
        // Initialize all points before the screen
        when (orientation) {
            Orientation.HORIZONTAL -> points.forEach { it.x = -it.radius }
            Orientation.VERTICAL -> points.forEach { it.y = -it.radius }
        }

        update()
    }

    private fun stop() {
        // handler is null when the view is detached, and then nothing is removed.
        handler?.removeCallbacks(runnable)
    }

    private val scrollRange = 2.0f
    /**
     * At 60 fps percent grows by 1.5 / 60 = 0.025 per frame, so one 0-to-2 cycle takes about 80
     * frames, roughly 1.3 seconds.
     */
    private val scrollSpeedPerSecond = 1.5
    
    internal fun update() {
        points.forEachIndexed { index, point ->
            // Each point trails the previous one
            val progress = percent - index * 0.2f
            if (progress >= 0) {
                val interpolation = interpolator.getInterpolation(progress)
                when (orientation) {
                    Orientation.HORIZONTAL -> point.x = width * interpolation
                    Orientation.VERTICAL -> point.y = height * interpolation
                }
            }
            else {
                when (orientation) {
                    Orientation.HORIZONTAL -> point.x = -point.radius
                    Orientation.VERTICAL -> point.y = -point.radius
                }
            }
        }

        invalidate()

        // The view reschedules itself here; once handler is null after detaching, the loop ends.
        handler?.postDelayed(runnable, frameDuration)
    }
    
    private val runnable = object : Runnable {
        override fun run() {
            update()

            if (percent < scrollRange)
                percent += (scrollSpeedPerSecond / fps).toFloat()
            else
                percent = 0f
        }
    }
    
    private val PointF.radius: Float
        get() = size / 2f
    
    /**
     * At 60 fps this is 1000 / 60 = 16 ms by integer division; an fps of zero or less posts with
     * no delay.
     */
    private val frameDuration: Long
        get() = if (fps > 0) 1000L / fps else 0L

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Draw each point one by one
        points.forEach {
            canvas?.drawCircle(it.x, it.y, it.radius, paint)
        }
    }

    private enum class Orientation(val value: Int) {
        HORIZONTAL(0),
        VERTICAL(1);

        companion object {
            fun get(value: Int) = if (value == Orientation.HORIZONTAL.value) Orientation.HORIZONTAL else Orientation.VERTICAL
        }
    }
}
