/*
 * Maps each home state from upstream to its contact items list and emits nothing for a state whose
 * contactItems is null.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.ContactItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeMainContactItemsFlow(private val upstream: Flow<HomeMainState>) : Flow<ArrayList<ContactItem>> {
    /**
     * Each call runs its own upstream.collect and suspends until upstream completes or is
     * cancelled.
     */
    override suspend fun collect(collector: FlowCollector<ArrayList<ContactItem>>) =
        upstream.collect { state ->
            state.contactItems?.also { collector.emit(it) }
        }
}
