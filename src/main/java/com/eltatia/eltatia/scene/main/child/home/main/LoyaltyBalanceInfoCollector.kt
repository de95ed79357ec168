package com.eltatia.eltatia.scene.main.child.home.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter [collector] to collect only [LoyaltyBalanceInfo] of [HomeMainState]
 * @param collector Downstream collector receiving the non-null loyalty balance info.
 */
class LoyaltyBalanceInfoCollector(
    private val collector: FlowCollector<LoyaltyBalanceInfo>
) :
    FlowCollector<HomeMainState> {

    /**
     * States without loyalty balance info emit nothing, so downstream retains the last value it
     * received.
     */
    override suspend fun emit(value: HomeMainState) {
        value.loyaltyBalanceInfo?.also {
            collector.emit(it)
        }
    }
}
