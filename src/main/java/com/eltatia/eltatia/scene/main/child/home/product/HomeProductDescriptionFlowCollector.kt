/*
 * Passes each state's description downstream when it has one.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

class HomeProductDescriptionFlowCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<HomeProductState> {
    override suspend fun emit(value: HomeProductState) {
        // A string that is empty but not null is still sent on, and only null is skipped.
        value.homeProductDescription?.let { downstream.emit(it) }
    }
}
