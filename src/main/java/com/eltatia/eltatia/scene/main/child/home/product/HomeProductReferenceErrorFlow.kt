/*
 * Narrows an upstream HomeProductErrorState flow to its non-null referenceError flags; each
 * collect call starts a new upstream collection with its own collector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeProductReferenceErrorFlow(private val upstream: Flow<HomeProductErrorState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HomeProductReferenceErrorCollector(collector))
    }
}
