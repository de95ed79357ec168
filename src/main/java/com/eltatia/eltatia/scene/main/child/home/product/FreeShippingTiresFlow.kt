/*
 * Turns a HomeProductBooleanState flow into a Boolean flow: each collect call collects upstream
 * once, filtering through a new FreeShippingTiresCollector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreeShippingTiresFlow(
    private val upstream: Flow<HomeProductBooleanState>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FreeShippingTiresCollector(collector))
    }
}
