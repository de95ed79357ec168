/*
 * Passes on the tireNoise TireInfo of each HomeProductState and skips states where it is null; any
 * other value type throws ClassCastException.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.model.TireInfo
import kotlinx.coroutines.flow.FlowCollector

class TireNoiseFlowCollector<T>(private val collector: FlowCollector<TireInfo>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        (value as HomeProductState).tireNoise?.let {
            collector.emit(it)
        }
    }
}
