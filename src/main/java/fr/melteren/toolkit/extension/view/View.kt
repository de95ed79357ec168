/*
 * View extensions for visibility, fades, debounced clicks, margins and padding. A
 * ViewPropertyAnimator holds a single listener, and the fades rely on that. beGoneSmoothly sets a
 * listener that removes the view at the end, and showSmoothly clears it, so either fade can
 * interrupt the other. The margin setters do nothing unless the layout params carry margins.
 */
package fr.melteren.toolkit.extension.view

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import fr.melteren.toolkit.extension.animation.setListener

private const val CLICK_DELAY = 500L

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * The view is hidden but keeps its room in the layout; use [beGone] to remove it from the layout.
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

/**
 * Show this view together with the given ones.
 */
fun View.showWith(vararg views: View) {
    show()
    views.forEach { it.show() }
}

/**
 * Remove this view from the layout together with the given ones.
 */
fun View.beGoneWith(vararg views: View) {
    beGone()
    views.forEach { it.beGone() }
}

/**
 * Show the view with a fade in of the given duration, from its current alpha. The listener is
 * cleared so a running [beGoneSmoothly] does not remove the view when it stops.
 */
fun View.showSmoothly(duration: Long) {
    show()
    animate().alpha(1f).setDuration(duration).setListener(null).start()
}

/**
 * Fade the view out in the given duration, then remove it from the layout.
 */
fun View.beGoneSmoothly(duration: Long) {
    animate().alpha(0f).setDuration(duration).setListener(onEnd = { beGone() }).start()
}

/**
 * Set a click listener that ignores the clicks coming less than [CLICK_DELAY] ms after the last
 * one taken, so a double tap does not run the action twice.
 *
 * @property listener Function that consumes the click, given the clicked view.
 */
fun View.setOnClickDelayListener(listener: (View) -> Unit) {
    // Starting at minus the delay lets the first click through, because elapsed time is never
    // negative. The time lives in this closure, so each call of this method starts with a fresh
    // window.
    var lastClickTime = -CLICK_DELAY
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Example: taps at 1000, 1300 and 1600 ms run the action at 1000 and 1600 only, because
        // 1300 comes 300 ms after the last click taken.
        if (now - lastClickTime >= CLICK_DELAY) {
            lastClickTime = now
            listener(it)
        }
    }
}

fun View.setMarginTop(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = margin
        // Assigning layoutParams again requests a new layout; changing the field alone would not.
        layoutParams = it
    }
}

fun View.setMarginBottom(margin: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = margin
        layoutParams = it
    }
}

/**
 * Change only the given paddings, the others keep their current value.
 */
fun View.updatePadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    setPadding(left, top, right, bottom)
}
