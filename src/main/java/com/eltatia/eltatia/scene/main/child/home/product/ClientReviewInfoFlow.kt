/*
 * Turns a stream of product states into their client review info, collecting upstream anew for
 * each collector and skipping nulls.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ClientReviewInfoFlow(private val upstream: Flow<HomeProductState>) : Flow<ClientReviewInfo> {
    override suspend fun collect(collector: FlowCollector<ClientReviewInfo>) {
        upstream.collect(ClientReviewInfoFlowCollector(collector))
    }
}
