/*
 * Turns a flow of HomeProductState into a TireInfo flow of their tireNoise values: each collect
 * runs the source again through TireNoiseFlowCollector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.model.TireInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TireNoiseFlow constructor(private val flow: Flow<HomeProductState>) :
    Flow<TireInfo> {

    override suspend fun collect(collector: FlowCollector<TireInfo>) =
        flow.collect(TireNoiseFlowCollector(collector))
}
