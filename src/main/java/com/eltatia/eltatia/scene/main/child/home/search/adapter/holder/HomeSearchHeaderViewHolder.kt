/*
 * Builds a header line from the item's string resource and, when the item has extra text, appends
 * that text in the cinnabar color.
 */
package com.eltatia.eltatia.scene.main.child.home.search.adapter.holder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemHomeSearchHeaderBinding
import com.eltatia.eltatia.scene.main.child.home.search.adapter.item.HomeSearchHeaderItem

class HomeSearchHeaderViewHolder(binding: ItemHomeSearchHeaderBinding) : AHomeSearchViewHolder<HomeSearchHeaderItem>(binding) {
    override fun bind(item: HomeSearchHeaderItem) {
        super.bind(item)

        val text = SpannableStringBuilder().apply {
            append(resources.getString(item.textRes))

            // If textRes gives "Results" and extra is "12", the text becomes "Results 12" and the
            // color span covers " 12", from index 7 to 10; with a null extra the plain string is
            // shown.
            item.extra?.let { extra ->
                val start = length
                append(" $extra")
                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.cinnabar)), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        (binding as ItemHomeSearchHeaderBinding).homeSearchHeaderText.text = text
    }
}
