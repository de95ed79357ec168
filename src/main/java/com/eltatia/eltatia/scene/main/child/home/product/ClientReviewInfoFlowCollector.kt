/*
 * Forwards each state's client review info downstream.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

internal class ClientReviewInfoFlowCollector<T>(private val downstream: FlowCollector<ClientReviewInfo>) : FlowCollector<T> {
    /**
     * Null info is skipped, and a value that is not a HomeProductState fails the cast.
     */
    override suspend fun emit(value: T) {
        (value as HomeProductState).clientReviewInfo?.also {
            downstream.emit(it)
        }
    }
}
