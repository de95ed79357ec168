/*
 * Row holder for one rating value in the filter list. It shows the item's rate as stars and
 * repaints selection, enabled state and background whenever the item's state stream emits. The
 * click listener is set once in init and forwards to whichever item is currently bound, so it
 * keeps working across rebinds.
 */
package com.eltatia.eltatia.scene.filters.adapter.holder

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemFilterRateBinding
import com.eltatia.eltatia.scene.filters.adapter.item.FilterRateValueItem
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

class FilterRateValueHolder(binding: ItemFilterRateBinding) : AFilterSortHolder<FilterRateValueItem>(binding) {

    init {
        binding.itemFilterRateLayout.setOnClickListener {
            item?.onClick()
        }
    }

    override fun bind(item: FilterRateValueItem, activity: AppCompatActivity) {
        super.bind(item)

        with(binding as ItemFilterRateBinding) {
            // State emissions re-run onStateUpdated, and the direct call below paints the current
            // state at once instead of waiting for the first emission.
            collectUntilRebound(activity, item.listenStateUpdate(), ::onStateUpdated)

            itemFilterRate.rating = item.rate

            onStateUpdated()
        }
    }

    private fun onStateUpdated() {
        with(binding as ItemFilterRateBinding) {
            itemFilterRateBackground.background = item?.backgroundRes?.let { ContextCompat.getDrawable(context, it) }

            if (item?.isSelected == true) {
                itemFilterRateCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_filter_selected))
                itemFilterRateCheck.show()
            } else {
                itemFilterRateCheck.beGone()
            }


            if (item?.isEnabled == true) {
                itemFilterRateDisableHover.beGone()
            } else {
                // This branch runs after the selection branch, so a selected but disabled row
                // swaps the check icon to its disabled variant and shows the overlay over it.
                if (item?.isSelected == true) {
                    itemFilterRateCheck.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_filter_selected_disabled))
                }

                itemFilterRateDisableHover.show()
            }
        }
    }
}
