/*
 * Builds styled text like setTextBold but with a caller-chosen color. Segments that isolate flags
 * as isolated are appended with a color span and a bold span over the same range, and exclusive
 * flags stop later edge insertions from joining them.
 */
@file:JvmName("TextChangeColorPartKt")

package com.eltatia.shared.extension.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import fr.melteren.toolkit.extension.string.isolate

// Parts wrapped in {{ }} are rendered bold in the given color.
fun setTextColorPart(context : Context, text: String, @ColorRes color : Int): SpannableStringBuilder {

    val parts = text.isolate("{{", "}}")
    val dest = SpannableStringBuilder()

    for (part in parts) {
        if (part.isIsolatedPart) {
            val beginning = dest.length
            dest.append(part.string)
            dest.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, color)),
                    beginning, dest.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
            dest.setSpan(StyleSpan(Typeface.BOLD), beginning, dest.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {

            dest.append(part.string)
        }
    }
    return dest
}
