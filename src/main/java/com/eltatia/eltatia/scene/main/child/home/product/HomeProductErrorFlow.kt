/*
 * Turns each HomeProductErrorState from the upstream flow into its isError flag, handing the
 * per-value work to HomeProductErrorFlowCollector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeProductErrorFlow(private val upstream: Flow<HomeProductErrorState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HomeProductErrorFlowCollector(collector))
    }
}
