/*
 * Renders a header item's text into one TextView with mixed styling. bind splits the text into
 * pieces with isolate, using "{{" and "}}" as markers. It appends each piece to a
 * SpannableStringBuilder. Marked pieces get the cinnabar colour plus the bold font's style; the
 * other pieces get the medium font's style. Each span covers exactly the range its piece takes up,
 * measured from the builder's length just before and just after the append. The finished spannable
 * replaces the view's text on every bind, so no styling carries over from a recycled row.
 */
package com.eltatia.eltatia.scene.selector.child.adapter.holder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat

import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.selector.child.adapter.item.FilterSelectorHeaderItem

import fr.melteren.toolkit.extension.string.isolate

class FilterSelectorHeaderViewHolder(
    parent: ViewGroup
) : AFilterSelectorViewHolder<FilterSelectorHeaderItem>(parent, LAYOUT) {
    override fun bind(item: FilterSelectorHeaderItem) {
        super.bind(item)

        val spannable = SpannableStringBuilder()

        // Parts wrapped in {{ }} are highlighted, the rest uses the medium font
        item.text.isolate("{{", "}}").forEach {
            if (it.isIsolatedPart) {
                // The start is recorded before the append so the span covers only this piece. For
                // example, after "Choose " (7 chars), appending "size" gives a span from 7 to 11.
                val start = spannable.length
                spannable.append(it.string)
                // EXCLUSIVE_EXCLUSIVE keeps text appended later from being pulled into this span.
                spannable.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.cinnabar)),
                    start,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // StyleSpan carries only the font's style flag, not the typeface itself. If the
                // font fails to load, the piece keeps its colour and gets no style span.
                ResourcesCompat.getFont(context, R.font.bold)?.let { font ->
                    spannable.setSpan(
                        StyleSpan(font.style),
                        start,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                val start = spannable.length
                spannable.append(it.string)
                // Unmarked pieces get only the medium font's style flag. If that font fails to
                // load, they stay unstyled.
                ResourcesCompat.getFont(context, R.font.medium)?.let { font ->
                    spannable.setSpan(
                        StyleSpan(font.style),
                        start,
                        spannable.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        itemView.findViewById<TextView>(R.id.selectorFilterHeader).text = spannable
    }

    companion object {
        /**
         * This id is both the inflated layout and the view type the adapter uses for header rows.
         */
        @LayoutRes
        const val LAYOUT = R.layout.item_selector_filter_header
    }
}
