/*
 * Fits a size's aspect ratio into a target area under width and height caps, then converts the dp
 * result to pixels.
 */
package fr.melteren.toolkit.extension.size

import android.content.res.Resources
import android.util.Size
import android.util.TypedValue
import kotlin.math.sqrt

fun Size.biggestSize(
    maxSquareArea: Float,
    lessThanHeight: Float,
    lessThanWidth: Float
): Size {
    // area = width * height

    if (!(isSizeBiggerThanZero() && maxSquareArea > 0 && lessThanHeight > 0 && lessThanWidth > 0)) {
        // min size is 1
        return Size(1, 1)
    }

    // For a 200x100 size, area 800 and caps of 30: ratio 2 gives 40x20, and the width cap then
    // gives 30x15.
    val ratio = width.toFloat() / height.toFloat()
    var width: Double = sqrt(maxSquareArea.toDouble() * ratio)
    var height: Double = sqrt(maxSquareArea.toDouble() / ratio)


    // check based on width
    if (width > lessThanWidth) {
        width = lessThanWidth.toDouble()
        height = width / ratio
    }

    // check based on height
    if (height > lessThanHeight) {
        // Capping height after width only shrinks both values, so the width cap still holds and
        // the ratio is kept.
        height = lessThanHeight.toDouble()
        width = ratio * height
    }

    // The values are treated as dp and converted with the system display metrics, and toInt
    // truncates the result.
    return Size(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt(),
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    )
}

fun Size.isSizeBiggerThanZero() = height > 0 && width > 0
