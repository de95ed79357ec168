/*
 * Forwards each state's legal notice info downstream.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

internal class LegalNoticeInfoFlowCollector<T>(private val downstream: FlowCollector<LegalNoticeInfo>) : FlowCollector<T> {
    /**
     * Null info is skipped, and a value that is not a HomeProductState fails the cast.
     */
    override suspend fun emit(value: T) {
        (value as HomeProductState).legalNoticeInfo?.also {
            downstream.emit(it)
        }
    }
}
