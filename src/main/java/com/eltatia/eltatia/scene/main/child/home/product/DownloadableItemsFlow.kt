/*
 * Narrows a stream of home product states to their downloadable-item lists by passing each state
 * through DownloadableItemsFlowCollector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.downloadable.DownloadableItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DownloadableItemsFlow(
    private val sourceFlow: Flow<HomeProductState>,
) : Flow<List<DownloadableItem>> {
    /**
     * Each call to collect starts its own collection of sourceFlow with a new wrapper.
     */
    override suspend fun collect(collector: FlowCollector<List<DownloadableItem>>) {
        sourceFlow.collect(DownloadableItemsFlowCollector(collector))
    }
}
