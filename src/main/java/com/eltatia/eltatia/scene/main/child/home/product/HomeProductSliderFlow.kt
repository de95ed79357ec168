/*
 * Narrows an upstream HomeProductState flow to its non-null sliderItems, collecting upstream again
 * on every collect call.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeProductSliderFlow(private val upstream: Flow<HomeProductState>) : Flow<SliderItems> {
    override suspend fun collect(collector: FlowCollector<SliderItems>) {
        upstream.collect(HomeProductSliderCollector(collector))
    }
}
