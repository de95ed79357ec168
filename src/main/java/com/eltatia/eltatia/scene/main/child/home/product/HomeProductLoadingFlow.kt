/*
 * Maps a stream of loading states to their isLoading flags, one Boolean per state, collecting
 * upstream anew for each collector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeProductLoadingFlow(private val upstream: Flow<HomeProductLoadingState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HomeProductLoadingFlowCollector(collector))
    }
}
