/*
 * Turns a flow of HomeProductState into a TireInfo flow of their tireGrip values: each collect
 * runs the source again through TireGripFlowCollector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.model.TireInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TireGripFlow constructor(private val flow: Flow<HomeProductState>) :
    Flow<TireInfo> {

    override suspend fun collect(collector: FlowCollector<TireInfo>) =
        flow.collect(TireGripFlowCollector(collector))
}
