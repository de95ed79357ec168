/*
 * Turns a flow of HomeProductState into a TireInfo flow of their tireFuelConsumption values: each
 * collect runs the source again through TireFuelConsumptionFlowCollector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.model.TireInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TireFuelConsumptionFlow constructor(private val flow: Flow<HomeProductState>) :
    Flow<TireInfo> {

    override suspend fun collect(collector: FlowCollector<TireInfo>) =
        flow.collect(TireFuelConsumptionFlowCollector(collector))
}
