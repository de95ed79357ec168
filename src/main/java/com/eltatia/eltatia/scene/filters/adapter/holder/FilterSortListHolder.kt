/*
 * Binds the sort-order radio group of the filter screen. The selected ProductSorter comes from the
 * item's update stream and is mapped to one radio button in onSelectedProductSorterUpdated, both
 * once at bind time and on every emission. Each button shows bold text while checked, and the
 * delivery-date option is hidden when prefManager's culture is in overseas France. The group's
 * change listener, which reports the user's choices, is attached last.
 */
package com.eltatia.eltatia.scene.filters.adapter.holder

import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemFilterSortListBinding
import com.eltatia.eltatia.scene.filters.adapter.item.FilterSortListItem
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.product.ProductSorter
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

class FilterSortListHolder(
    binding: ItemFilterSortListBinding,
    private val prefManager: IPrefManager
) : AFilterSortHolder<FilterSortListItem>(binding) {

    override fun bind(item: FilterSortListItem, activity: AppCompatActivity) {
        super.bind(item, activity)

        with(binding as ItemFilterSortListBinding) {
            collectUntilRebound(activity, item.listenSelectedProductSorterUpdate(), ::onSelectedProductSorterUpdated)

            // All five buttons share this listener. It receives both the checked and the unchecked
            // transition, so the previously selected button falls back to regular while the new
            // one turns bold.
            val checkedChangedListener = CompoundButton.OnCheckedChangeListener { button, checked ->
                if (checked) {
                    button.typeface = ResourcesCompat.getFont(context, R.font.bold)
                    return@OnCheckedChangeListener
                }
                button.typeface = ResourcesCompat.getFont(context, R.font.regular)
            }

            itemFilterSortListRadioRelevant.setOnCheckedChangeListener(checkedChangedListener)
            itemFilterSortListRadioDescendingPrice.setOnCheckedChangeListener(checkedChangedListener)
            itemFilterSortListRadioAscendingPrice.setOnCheckedChangeListener(checkedChangedListener)
            itemFilterSortListRadioRating.setOnCheckedChangeListener(checkedChangedListener)
            itemFilterSortListRadioDeliveryDate.setOnCheckedChangeListener(checkedChangedListener)

            if (prefManager.culture.country.isOverseasFrance) {
                itemFilterSortListRadioDeliveryDate.beGone()
            } else {
                itemFilterSortListRadioDeliveryDate.show()
            }


            // This is called after the per-button listeners exist, so the initial check already
            // gets the bold font.
            onSelectedProductSorterUpdated()

            // The listener is attached after the initial check, so on a holder's first bind that
            // programmatic selection is not reported through item.onCheckedChangeListener.
            itemFilterSortListSortingList.setOnCheckedChangeListener(item.onCheckedChangeListener)
        }
    }

    private fun onSelectedProductSorterUpdated() {
        with(binding as ItemFilterSortListBinding) {
            when (item?.selectedProductSorter) {
                ProductSorter.DEFAULT -> itemFilterSortListSortingList.check(R.id.item_filter_sort_list_radio_relevant)
                ProductSorter.ASCENDING_PRICE -> itemFilterSortListSortingList.check(R.id.item_filter_sort_list_radio_ascending_price)
                ProductSorter.DESCENDING_PRICE -> itemFilterSortListSortingList.check(R.id.item_filter_sort_list_radio_descending_price)
                ProductSorter.DESCENDING_RATING -> itemFilterSortListSortingList.check(R.id.item_filter_sort_list_radio_rating)
                ProductSorter.ASCENDING_DAYS_BEFORE_DELIVERY -> itemFilterSortListSortingList.check(R.id.item_filter_sort_list_radio_delivery_date)
                // With no sorter yet, the group keeps whatever button it already had checked.
                null -> {}
            }
        }
    }
}
