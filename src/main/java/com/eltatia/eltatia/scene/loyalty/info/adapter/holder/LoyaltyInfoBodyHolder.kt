/*
 * Shows a body item as styled text with a clickable part that reports taps to the item.
 */
package com.eltatia.eltatia.scene.loyalty.info.adapter.holder

import android.text.method.LinkMovementMethod
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemLoyaltyInfoBodyBinding
import com.eltatia.eltatia.scene.loyalty.info.adapter.item.LoyaltyInfoBodyItem
import fr.melteren.toolkit.extension.spannable.applyClickableSpanBetweenDelimiters
import fr.melteren.toolkit.extension.spannable.applyStyleBetweenDelimiters
import fr.melteren.toolkit.extension.string.applyStyleBetweenDelimiters

class LoyaltyInfoBodyHolder(binding: ItemLoyaltyInfoBodyBinding) :
    ALoyaltyInfoHolder<LoyaltyInfoBodyItem>(binding) {

    override fun bind(item: LoyaltyInfoBodyItem) {
        super.bind(item)

        val binding = this.binding as ItemLoyaltyInfoBodyBinding
        // Spans are applied in order: text between the default delimiters gets the small bold
        // style, runs inside <small> and </small> get the tiny style, and then the clickable
        // span's own default delimiters mark text that calls the item's onLinkClick.
        binding.loyaltyBlockBody.text = item.body
            .applyStyleBetweenDelimiters(context = context, styleRes = R.style.TextStyleSmallBold)
            .applyStyleBetweenDelimiters(context = context, styleRes = R.style.TextStyleTinyX, startDelimiter = "<small>", endDelimiter = "</small>")
            .applyClickableSpanBetweenDelimiters(onClick = { item.onLinkClick() })
        // Without LinkMovementMethod the TextView does not pass taps to the clickable span, so the
        // link would not react.
        binding.loyaltyBlockBody.movementMethod = LinkMovementMethod.getInstance()
    }
}
