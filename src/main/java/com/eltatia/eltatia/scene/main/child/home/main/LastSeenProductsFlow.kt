package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.AHorizontalProductItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter [upstream] to return only [List] of [AHorizontalProductItem] of [HomeMainState] which in this
 * case is the last products seen for home section
 *
 * @param upstream Upstream [Flow] of [HomeMainState].
 */
class LastSeenProductsFlow(private val upstream: Flow<HomeMainState>) :
    Flow<List<AHorizontalProductItem>> {

    /**
     * Cold flow: each call to collect starts a fresh collection of upstream, wrapping the
     * downstream collector so only the last seen products pass through.
     */
    override suspend fun collect(collector: FlowCollector<List<AHorizontalProductItem>>) {
        upstream.collect(LastSeenProductsCollector(collector))
    }

}
