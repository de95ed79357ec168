/*
 * Loads the home screen's data in one suspending call. It first calls getConnectedUser, then
 * starts five loads concurrently in the caller's scope. It waits for them one by one and writes
 * each result into its own ObjectRef, so the caller reads the results from those refs after this
 * function returns.
 */
package com.eltatia.eltatia.scene.main.child.home.main

import com.eltatia.eltatia.model.UIAdBanner
import com.eltatia.shared.model.catalog.CatalogItem
import com.eltatia.shared.model.product.Product
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Each ObjectRef acts as an output slot: its element is replaced, not merged. An exception from
 * any load is rethrown by its await, so refs for earlier awaits are already set and the rest keep
 * their old value.
 */
suspend fun CoroutineScope.loadItems(
    model: HomeMainViewModel,
    uiAdBanners: Ref.ObjectRef<List<UIAdBanner>>,
    topSales: Ref.ObjectRef<List<CatalogItem>>,
    lastSeenProducts: Ref.ObjectRef<List<Product>>,
    accessoryCategory: Ref.ObjectRef<CatalogItem?>,
    loyaltyBalance: Ref.ObjectRef<Double?>
) {
    // This call finishes before any async block is started.
    model.getConnectedUser()

    val deferredBanners = async {
        model.loadBanners()
    }

    val deferredTopSales = async {
        model.loadTopSales()
    }

    val deferredLastSeenProducts = async {
        model.loadLastSeenProducts()
    }

    val deferredAccessoryCategory = async {
        model.loadAccessoryCategory()
    }

    val deferredLoyaltyBalance = async {
        model.loadLoyaltyBalance()
    }

    // The awaits run in a fixed order, but the loads already run in parallel, so the total wait is
    // roughly that of the slowest load.
    uiAdBanners.element = deferredBanners.await()
    topSales.element = deferredTopSales.await()
    lastSeenProducts.element = deferredLastSeenProducts.await()
    accessoryCategory.element = deferredAccessoryCategory.await()
    loyaltyBalance.element = deferredLoyaltyBalance.await()
}
