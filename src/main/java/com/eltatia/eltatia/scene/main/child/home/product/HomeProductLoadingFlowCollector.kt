/*
 * Unwraps each loading state into its isLoading flag.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

internal class HomeProductLoadingFlowCollector<T> (private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every state emits once, even when it repeats the previous flag.
        downstream.emit((value as HomeProductLoadingState).isLoading)
    }
}
