/*
 * Takes the downloadable-item list out of each incoming state and passes it downstream.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.downloadable.DownloadableItem
import kotlinx.coroutines.flow.FlowCollector

class DownloadableItemsFlowCollector(
    private val downstream: FlowCollector<List<DownloadableItem>>
) : FlowCollector<HomeProductState> {
    override suspend fun emit(value: HomeProductState) {
        // States without a list produce no emission, and a list equal to the previous one is still
        // sent again.
        value.downloadableItem?.let { downstream.emit(it) }
    }
}
