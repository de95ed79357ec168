package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.AHomeCatalogItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow simple pour les ad banners de l'accueil.
 * Suit le même pattern que HomeMainContactItemsFlow.
 *
 * Condition: state.adBanners != null
 */
class HomeMainAdBannersFlow(private val upstream: Flow<HomeMainState>) : Flow<List<AHomeCatalogItem>> {
    /**
     * A null adBanners emits nothing; an empty list still emits, so collectors must handle it.
     * Emission order follows upstream, with no deduplication of equal lists.
     */
    override suspend fun collect(collector: FlowCollector<List<AHomeCatalogItem>>) =
        upstream.collect { state ->
            state.adBanners?.also { collector.emit(it) }
        }
}
