/*
 * Shows one tire-rate filter value as a label tinted by the item's color, plus a background, check
 * mark and disabled overlay that follow the item's state. bind sets the label and tint once,
 * subscribes to state updates, then draws the current state. Later updates redraw only the
 * state-dependent views through onStateUpdated.
 */
package com.eltatia.eltatia.scene.filters.adapter.holder

import android.content.res.ColorStateList
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.eltatia.eltatia.databinding.ItemFilterTireRateBinding
import com.eltatia.eltatia.scene.filters.adapter.item.FilterTireRateValueItem
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

class FilterTireRateValueHolder(binding: ItemFilterTireRateBinding) :
    AFilterSortHolder<FilterTireRateValueItem>(binding) {

    init {
        // Reads item at tap time, so a recycled holder forwards clicks to its current item and
        // ignores taps before the first bind.
        binding.itemFilterTireRateValue.setOnClickListener {
            item?.onClick()
        }
    }


    override fun bind(item: FilterTireRateValueItem, activity: AppCompatActivity) {
        super.bind(item)
        val tireRateBinding = binding as ItemFilterTireRateBinding

        // Refresh the displayed state whenever the item reports a change
        collectUntilRebound(activity, item.listenStateUpdate(), ::onStateUpdated)

        tireRateBinding.itemFilterTireRateValue.text = item.name
        ViewCompat.setBackgroundTintList(
            tireRateBinding.itemFilterTireRateValue,
            ColorStateList.valueOf(ContextCompat.getColor(context, item.textBackgroundColorRes))
        )

        // Draws the state now so the row is right before any update arrives.
        onStateUpdated()

    }

    private fun onStateUpdated() {
        val tireRateBinding = binding as ItemFilterTireRateBinding
        // A null backgroundRes, or no bound item, sets the background to null instead of keeping
        // the previous item's drawable.
        tireRateBinding.itemFilterTireRateBackground.background =
            item?.backgroundRes?.let { ContextCompat.getDrawable(context, it) }
        if (item?.isSelected == true) {
            tireRateBinding.itemFilterTireRateCheck.show()
        } else {
            tireRateBinding.itemFilterTireRateCheck.beGone()
        }
        with(tireRateBinding.itemFilterTireRateDisableHover) {
            // A missing item is treated as disabled, so the overlay shows.
            if (item?.isEnabled == true) {
                beGone()
            } else {
                show()
            }
        }
    }
}
