/*
 * Renders a CultureItem into an ItemCultureBinding row and forwards row clicks to the bound item's
 * callback.
 */
package com.eltatia.eltatia.scene.culture.adapter

import com.eltatia.eltatia.databinding.ItemCultureBinding
import fr.melteren.toolkit.adapter.AViewHolder
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

class CultureViewHolder constructor(binding: ItemCultureBinding) :
    AViewHolder<CultureItem>(binding) {

    init {
        // The listener is installed once but reads item only when clicked, so it follows whichever
        // item is bound at that moment.
        itemView.setOnClickListener {
            item?.onClick()
        }
    }

    override fun bind(item: CultureItem) {
        super.bind(item)
        (binding as ItemCultureBinding).apply {
            itemCulture.cultureFlag.setImageResource(item.getIconRes())
            itemCulture.cultureCountry.text = item.getCountryText().asString(context)
            // Both branches are needed because rows are reused. Without beGone, a row that once
            // showed a language label would keep it for a culture that has none.
            item.getLanguageText()?.let {
                itemCulture.cultureLanguage.text = it
                itemCulture.cultureLanguage.show()
            } ?: itemCulture.cultureLanguage.beGone()

            // The two branches are complementary, so the selection marker is always either shown
            // or hidden, and no state from the previous item survives.
            when {
                item.isSelected -> itemLanguageSelected.show()
                !item.isSelected -> itemLanguageSelected.beGone()
            }
        }
    }

}
