/*
 * Builds a SpannableStringBuilder by appending, in order, each segment that isolate splits out of
 * the text. Only segments flagged as isolated get styled, with a color span and a bold span over
 * the same range.
 */
@file:JvmName("TextBoldPartKt")

package com.eltatia.shared.extension.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import fr.melteren.toolkit.extension.string.isolate

// Parts wrapped in {{ }} are rendered bold and black.
fun setTextBold(context : Context, text: String): SpannableStringBuilder {

    val parts = text.isolate("{{", "}}")
    val dest = SpannableStringBuilder()

    for (part in parts) {
        if (part.isIsolatedPart) {
            // The offset is taken before appending, so both spans cover exactly this segment; if 4
            // characters precede an isolated 5-character segment, the spans run from 4 to 9.
            val beginning = dest.length
            dest.append(part.string)
            dest.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.black)),
                    beginning, dest.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
            dest.setSpan(StyleSpan(Typeface.BOLD), beginning, dest.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {

            dest.append(part.string)
        }
    }
    return dest
}
