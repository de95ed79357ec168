/*
 * Turns home product states into a stream of description strings through
 * HomeProductDescriptionFlowCollector, with one emission for each non-null description.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeProductDescriptionFlow(
    private val sourceFlow: Flow<HomeProductState>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        sourceFlow.collect(HomeProductDescriptionFlowCollector(collector))
    }
}
