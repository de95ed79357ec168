/*
 * Shows one filter value as a tappable label whose background and text color follow the item's
 * state. bind sets the name, subscribes to state updates and draws the current state, and each
 * update reruns onStateUpdated. Taps go to whichever item is bound when tapped.
 */
package com.eltatia.eltatia.scene.filters.adapter.holder

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemFilterValueBinding
import com.eltatia.eltatia.scene.filters.adapter.item.FilterValueItem

class FilterValueHolder(binding: ItemFilterValueBinding) :
    AFilterSortHolder<FilterValueItem>(binding) {

    init {
        binding.itemFilterValue.setOnClickListener {
            item?.onClick()
        }
    }


    override fun bind(item: FilterValueItem, activity: AppCompatActivity) {
        super.bind(item, activity)
        val valueBinding = binding as ItemFilterValueBinding
        // Refresh the displayed state whenever the item reports a change
        collectUntilRebound(activity, item.listenStateUpdate(), ::onStateUpdated)
        valueBinding.itemFilterValue.text = item.name

        onStateUpdated()

    }

    private fun onStateUpdated() {
        val valueBinding = binding as ItemFilterValueBinding
        // A null backgroundRes sets the background to null rather than leaving the previous item's
        // drawable.
        valueBinding.itemFilterValue.background = item?.backgroundRes?.let { ContextCompat.getDrawable(context, it) }

        // Falls back to R.color.thunder when the item has no textColorRes or no item is bound.
        valueBinding.itemFilterValue.setTextColor(
            item?.textColorRes?.let { ContextCompat.getColor(context, it) }
                ?: ContextCompat.getColor(context, R.color.thunder)
        )
    }
}
