package com.eltatia.eltatia.scene.main.child.home.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter [collector] to collect only [Pair] of [Boolean] isProUser Pro and first name of user for pro mode
 * @param collector Downstream collector receiving the non-null pro mode pair.
 */
class ProModeUserFirstNameCollector(
    private val collector: FlowCollector<Pair<Boolean, String>>
) :
    FlowCollector<HomeMainState> {

    /**
     * Only a null pair is filtered out; a pair with false or an empty first name is still emitted.
     */
    override suspend fun emit(value: HomeMainState) {
        value.proModeUserFirstName?.also {
            collector.emit(it)
        }
    }
}
