/*
 * Shows a plain text value row. The TextView that displays the item's text is also the click
 * target. Its listener, set once in init, calls onClick on whichever item is bound at tap time,
 * and does nothing before the first bind.
 */
package com.eltatia.eltatia.scene.selector.child.adapter.holder

import android.view.ViewGroup
import android.widget.TextView

import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.selector.child.adapter.item.TextFilterSelectorValueItem

class TextFilterSelectorValueViewHolder(
    parent: ViewGroup
) : AFilterSelectorViewHolder<TextFilterSelectorValueItem>(parent, LAYOUT) {
    override fun bind(item: TextFilterSelectorValueItem) {
        super.bind(item)

        itemView.findViewById<TextView>(R.id.filterSelectorValueString).text = item.text
    }

    companion object {
        const val LAYOUT = R.layout.item_selector_filter_value_text
    }

    init {
        itemView.findViewById<TextView>(R.id.filterSelectorValueString).setOnClickListener { item?.onClick() }
    }
}
