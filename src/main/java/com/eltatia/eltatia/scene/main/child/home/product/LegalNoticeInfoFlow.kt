/*
 * Turns a stream of product states into their legal notice info, collecting upstream anew for each
 * collector and skipping nulls.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LegalNoticeInfoFlow(private val upstream: Flow<HomeProductState>) : Flow<LegalNoticeInfo> {
    override suspend fun collect(collector: FlowCollector<LegalNoticeInfo>) {
        upstream.collect(LegalNoticeInfoFlowCollector(collector))
    }
}
