package fr.melteren.toolkit.extension.math

import android.util.DisplayMetrics
import android.util.TypedValue

/**
 * Pixels of this length in dp, e.g. 16F.toPx(resources.displayMetrics) is 32 on a 2x screen.
 */
fun Float.toPx(displayMetrics: DisplayMetrics): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, displayMetrics).toInt()

/**
 * Pixels of this length in dp, as [Float.toPx] does.
 */
fun Int.toPx(displayMetrics: DisplayMetrics): Int = toFloat().toPx(displayMetrics)

/**
 * [value] brought within [min] and [max], e.g. Int.clamp(250, 2, 4) is 4.
 */
fun Int.Companion.clamp(value: Int, min: Int, max: Int): Int = maxOf(min, minOf(value, max))
