/*
 * Turns loading states into their reference loading flags, collecting upstream anew for each
 * collector and skipping null flags.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReferenceLoadingFlow (private val upstream: Flow<HomeProductLoadingState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ReferenceLoadingFlowCollector(collector))
    }
}
