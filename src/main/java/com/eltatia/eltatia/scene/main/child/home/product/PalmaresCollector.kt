/*
 * Forwards each non-null showCardOfPalmares value from incoming HomeProductBooleanState items to
 * the wrapped Boolean collector, and drops states where it is null.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

class PalmaresCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<HomeProductBooleanState> {

    override suspend fun emit(value: HomeProductBooleanState) {
        value.showCardOfPalmares?.let {
            collector.emit(it)
        }
    }
}
