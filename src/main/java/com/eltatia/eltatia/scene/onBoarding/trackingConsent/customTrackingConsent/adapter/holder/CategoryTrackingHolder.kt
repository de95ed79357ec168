/*
 * Shows one consent category as a row with a title, a description, an info button and a checkbox.
 * Click listeners are set once in init and act on whatever item the holder holds at click time
 * (set by super.bind), so a recycled row always talks to its latest item. bind fills the texts,
 * hiding blank ones, and sets the checkbox from the item's lock and acceptance.
 */
package com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.holder

import com.eltatia.eltatia.databinding.ItemCategoryTrackerBinding
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.adapter.item.CategoryTrackingItem
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show

class CategoryTrackingHolder(binding: ItemCategoryTrackerBinding) :
    ACategoryTrackingHolder<CategoryTrackingItem>(binding) {


    init {
        binding.infoCategory.setOnClickDelayListener {
            // item is null before the first bind, so early clicks do nothing.
            item?.onInfoClicked()
        }
        binding.checkCategory.setOnClickListener {
            item?.let {
                // The checkbox has already flipped itself on click; writing back the result of
                // toogle keeps the view equal to the item's state.
                binding.checkCategory.isChecked = it.toogle()
            }

        }
    }

    override fun bind(item: CategoryTrackingItem) {
        super.bind(item)
        // The base holder keeps the binding as a plain ViewBinding, so the cast is needed to reach
        // this row's views.
        val binding = binding as ItemCategoryTrackerBinding

        if (item.categoryName.isNotBlank()) {
            binding.trackerTitle.text = item.categoryName
            binding.trackerTitle.show()
        } else {
            binding.trackerTitle.beGone()
        }

        if (item.categoryDescription.isNotBlank()) {
            binding.trackerDescription.text = item.categoryDescription
            binding.trackerDescription.show()
        } else {
            binding.trackerDescription.beGone()
        }

        // A locked category is always shown checked and disabled, whatever isCategoryAccepted
        // says.
        if (item.isCategoryLocked) {
            binding.checkCategory.isEnabled = false
            binding.checkCategory.isChecked = true
        } else {
            // Recycled views are re-enabled here, so a row that was locked before becomes
            // editable again.
            binding.checkCategory.isEnabled = true
            binding.checkCategory.isChecked = item.isCategoryAccepted
        }


    }
}
