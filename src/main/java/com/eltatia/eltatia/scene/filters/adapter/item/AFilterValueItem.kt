/*
 * Base for selectable filter values: it keeps the filter id, the value and a mutable state, builds
 * a string id from them, and signals collectors of listenStateUpdate when updateState changes the
 * state. Subclass getters read state, so a collector re-reads them after each signal.
 */
package com.eltatia.eltatia.scene.filters.adapter.item

import com.eltatia.eltatia.scene.filters.FilterPresenter
import com.eltatia.shared.model.product.ProductFilters
import fr.melteren.toolkit.utils.string.DynamicString
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class AFilterValueItem(
    val filterId: ProductFilters.Filter.Id,
    val value: ProductFilters.Filter.Value,
    var state: FilterPresenter.FilterState,
    protected val onClick: (AFilterValueItem) -> Unit
) : AFilterSortItem() {
    /**
     * A capacity of one with DROP_OLDEST keeps tryEmit from failing; there is no replay, so a late
     * collector must read state itself.
     */
    private val stateUpdateSharedFlow = MutableSharedFlow<String>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The id joins the filter kind and the value, e.g. an AAC productSpecId of 12 with value 4
     * gives aac_12-4.
     */
    override val id: DynamicString = DynamicString.StringValue(
        when(val _filterId = filterId) {
            is ProductFilters.Filter.Id.Catalog -> _filterId.javaClass.simpleName+"-"+value.string
            is ProductFilters.Filter.Id.AAC -> "aac_${_filterId.productSpecId.string}-${value.string}"
            is ProductFilters.Filter.Id.Other -> "${_filterId.key.name}-${value.string}"
            is ProductFilters.Filter.Id.AACWizard -> "aac_wizard_${_filterId.productSpecId.string}-${value.string}"
        }
    )

    fun listenStateUpdate(): SharedFlow<String> = stateUpdateSharedFlow.asSharedFlow()
    fun updateState(state: FilterPresenter.FilterState) {
        // An equal state is ignored, so repeated calls emit nothing.
        if(this.state != state) {
            this.state = state
            stateUpdateSharedFlow.tryEmit("")
        }
    }
}
