/*
 * Holds the selected ProductSorter and a replaceable RadioGroup listener, and signals through a
 * shared flow when the selection changes. Callers should change the sorter through
 * updateSelectedProductSorter so listeners are told; assigning the public var directly skips the
 * signal.
 */
package com.eltatia.eltatia.scene.filters.adapter.item

import android.widget.RadioGroup
import com.eltatia.shared.model.product.ProductSorter
import fr.melteren.toolkit.utils.string.DynamicString
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class FilterSortListItem(
    selectedProductSorter: ProductSorter,
    var onCheckedChangeListener: RadioGroup.OnCheckedChangeListener
) : AFilterSortItem() {
    var selectedProductSorter: ProductSorter = selectedProductSorter

    override val id: DynamicString = DynamicString.StringValue("FilterSortListItem")

    /**
     * A capacity of one with DROP_OLDEST means tryEmit never fails; there is no replay.
     */
    private val selectedProductSorterUpdateSharedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    fun listenSelectedProductSorterUpdate(): SharedFlow<Unit> = selectedProductSorterUpdateSharedFlow.asSharedFlow()
    fun updateSelectedProductSorter(sorter: ProductSorter) {
        // Compares with equals, so an equal sorter emits nothing.
        if(this.selectedProductSorter != sorter) {
            this.selectedProductSorter = sorter
            selectedProductSorterUpdateSharedFlow.tryEmit(Unit)
        }
    }
}
