/*
 * Finds delimiter-marked ranges in a builder, styles them or makes them clickable, and strips the
 * delimiters in place. Start and end markers are paired in order by zip, so surplus markers are
 * ignored. Ranges are handled last to first, so deleting delimiters never shifts positions still
 * to be used.
 */
package fr.melteren.toolkit.extension.spannable

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.StyleRes
import fr.melteren.toolkit.extension.string.indicesOf

fun SpannableStringBuilder.applyStyleBetweenDelimiters(
    context: Context,
    @StyleRes
    styleRes: Int,
    isAllUnderlined: Boolean = false,
    startDelimiter: String = "{{",
    endDelimiter: String = "}}"
): SpannableStringBuilder {
    val text = toString()

    val startPositions = text.indicesOf(startDelimiter)
    val endPositions = text.indicesOf(endDelimiter)
    // The i-th start is paired with the i-th end, so nested or out-of-order markers give
    // mismatched ranges.
    val allPositions = startPositions.zip(endPositions)

    if (isAllUnderlined) {
        // The underline covers the delimiters too, and the span shrinks as they are deleted.
        setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // For "a{{b}}c", start 1 and end 4 give a span over 1 to 6, and deleting "}}" then "{{" leaves
    // "abc" with the span on "b".
    allPositions
        .reversed()
        .forEach { (start, end) ->
            setSpan(TextAppearanceSpan(context, styleRes),
                start,
                end + endDelimiter.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The end marker goes first because deleting the start marker would shift the end
            // index.
            delete(end, end + endDelimiter.length)
            delete(start, start + startDelimiter.length)
        }

    return this
}


fun SpannableStringBuilder.applyClickableSpanBetweenDelimiters(
    startDelimiter: String = "<u>",
    endDelimiter: String = "</u>",
    onClick: () -> Unit = {}
): SpannableStringBuilder {
    val text = toString()

    val startPositions = text.indicesOf(startDelimiter)
    val endPositions = text.indicesOf(endDelimiter)
    val allPositions = startPositions.zip(endPositions)

    // a span instance can only be attached once, so each range gets its own
    fun clickableSpan() = object : ClickableSpan() {
        override fun onClick(textView: View) {
            onClick.invoke()
        }

        override fun updateDrawState(textPaint: TextPaint) {
            // Each clickable range is underlined even if the text's default style is not.
            textPaint.isUnderlineText = true
        }
    }

    allPositions
        .reversed()
        .forEach { (start, end) ->
            setSpan(clickableSpan(),
                start,
                end + endDelimiter.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            delete(end, end + endDelimiter.length)
            delete(start, start + startDelimiter.length)
        }

    return this
}
