package com.eltatia.eltatia.scene.main.child.home.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filter [upstream] to return only [Pair] of [Boolean] isProUser Pro and first name of user for pro mode
 * @param upstream Upstream [Flow] of [HomeMainState].
 */
class ProModeUserFirstNameFlow(private val upstream: Flow<HomeMainState>) :
    Flow<Pair<Boolean, String>> {

    /**
     * Each collect starts a new upstream collection, forwarding only states where the pro mode
     * pair is set.
     */
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, String>>) {
        upstream.collect(ProModeUserFirstNameCollector(collector))
    }

}
