/*
 * Shows one LanguageItem as a row: a flag, the country name, an optional language suffix and a
 * selection marker. Taps are routed to the item's onClick.
 */
package com.eltatia.eltatia.scene.main.child.settings.language.adapter

import com.eltatia.eltatia.databinding.ItemLanguageBinding

import fr.melteren.toolkit.adapter.AViewHolder
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

class LanguageViewHolder(
    binding: ItemLanguageBinding
) : AViewHolder<LanguageItem>(binding) {

    init {
        // The listener is set once per holder and reads the bound item at tap time, so a recycled
        // holder reports its current culture. Nothing happens while item is null.
        itemView.setOnClickListener {
            item?.onClick()
        }
    }

    override fun bind(item: LanguageItem) {
        super.bind(item)
        binding.run {
            // Casting is needed to reach the row's specific views.
            this as ItemLanguageBinding

            itemLanguageCulture.cultureFlag.setImageResource(item.flagRes)
            itemLanguageCulture.cultureCountry.setText(item.country)
            // Both branches set visibility explicitly because a recycled holder may still show the
            // previous row's suffix or selection marker.
            item.language?.let {
                itemLanguageCulture.cultureLanguage.setText(it)
                itemLanguageCulture.cultureLanguage.show()
            } ?: run {
                itemLanguageCulture.cultureLanguage.beGone()
            }

            if (item.isSelected) {
                itemLanguageSelected.show()
            } else itemLanguageSelected.beGone()

        }
    }
}
