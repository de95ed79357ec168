/*
 * Maps an upstream HomeProductState flow to a nullable CompatibleVehicleInfo flow, with exactly
 * one emission per upstream state, nulls included, through HomeProductVehicleInfoCollector.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeProductVehicleInfoFlow(private val upstream: Flow<HomeProductState>) : Flow<CompatibleVehicleInfo?> {
    override suspend fun collect(collector: FlowCollector<CompatibleVehicleInfo?>) {
        upstream.collect(HomeProductVehicleInfoCollector(collector))
    }
}
