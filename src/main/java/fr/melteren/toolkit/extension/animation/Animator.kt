/*
 * Lets callers pass a plain end callback instead of writing an AnimatorListenerAdapter. Both
 * extensions wrap the lambda with endListener.
 */
package fr.melteren.toolkit.extension.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator

/**
 * Add a listener to an [Animator] using the syntax:
 *     animator.addListener(onEnd = { ... })
 *
 * @property onEnd Function called when the animation ends, cancelled or not.
 */
fun Animator.addListener(onEnd: () -> Unit) {
    addListener(endListener(onEnd))
}

/**
 * Same as [addListener] for a [ViewPropertyAnimator]. It replaces the previous listener and gives
 * the animator back, so the chain goes on with start().
 */
fun ViewPropertyAnimator.setListener(onEnd: () -> Unit): ViewPropertyAnimator =
    setListener(endListener(onEnd))

/**
 * Only onAnimationEnd is overridden; start, repeat and cancel keep the adapter's empty bodies.
 */
private fun endListener(onEnd: () -> Unit) = object : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
