/*
 * Emits the sliderItems of each HomeProductState and skips states where it is null; the cast
 * throws on any other value type.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.FlowCollector

class HomeProductSliderCollector<T>(private val collector: FlowCollector<SliderItems>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as HomeProductState
        state.sliderItems?.let { collector.emit(it) }
    }

}
