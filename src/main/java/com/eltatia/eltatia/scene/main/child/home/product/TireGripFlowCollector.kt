/*
 * Passes on the tireGrip TireInfo of each HomeProductState and skips states where it is null; any
 * other value type throws ClassCastException.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.model.TireInfo
import kotlinx.coroutines.flow.FlowCollector

class TireGripFlowCollector<T>(private val collector: FlowCollector<TireInfo>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        (value as HomeProductState).tireGrip?.let {
            collector.emit(it)
        }
    }
}
