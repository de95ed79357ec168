package com.eltatia.eltatia.scene.main.child.home.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter [upstream] to return only [LoyaltyBalanceInfo] of [HomeMainState]
 * @param upstream Upstream [Flow] of [HomeMainState].
 */
class LoyaltyBalanceInfoFlow(private val upstream: Flow<HomeMainState>) :
    Flow<LoyaltyBalanceInfo> {

    /**
     * Each collect starts a new upstream collection, forwarding only non-null loyalty balance info
     * to the given collector.
     */
    override suspend fun collect(collector: FlowCollector<LoyaltyBalanceInfo>) {
        upstream.collect(LoyaltyBalanceInfoCollector(collector))
    }

}
