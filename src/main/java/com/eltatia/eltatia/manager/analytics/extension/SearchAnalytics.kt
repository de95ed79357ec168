/*
 * Records search-related analytics events (generic taps, search clicks, barcode lookups and search
 * terms) as named events with string parameters built in a Bundle. The functions that take
 * parameters call analytics.logEvent with a Bundle directly, while the parameterless ones go
 * through the manager's own logEvent.
 */
package com.eltatia.eltatia.manager.analytics.extension

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductGeneric

fun AnalyticsManager.algoliaSearchGenericTap(genericId: ProductGeneric.Id) {
    analytics.logEvent("algoliaSearchGenericTap", Bundle().apply {
        putString("genericId", genericId.string)
    })
}

fun AnalyticsManager.algoliaSearchClicked(withSelectedVehicle: Boolean) {
    analytics.logEvent("algoliaSearchClicked", Bundle().apply {
        // The Boolean is stored as the string "true" or "false" under the key "ktype", not as a
        // Boolean value.
        putString("ktype", withSelectedVehicle.toString())
    })
}

fun AnalyticsManager.barcodeProductFound(barcode: String, productId: Product.Id) {
    analytics.logEvent("barcodeProductFound", Bundle().apply {
        putString("barcode", barcode)
        putString("articleId", productId.string)
    })
}

fun AnalyticsManager.barcodeNoProductFound(barcode: String) {
    analytics.logEvent("barcodeNoProductFound", Bundle().apply {
        putString("barcode", barcode)
    })
}

fun AnalyticsManager.searchSeeAllTapped() = logEvent("algoliaSearchSeeAllTap")
fun AnalyticsManager.barcodeSearchButtonTapped() = logEvent("barcodeSearchButtonTapped")

/**
 * Call this function when the user performs a search.
 * @param query The request
 */
fun AnalyticsManager.search(query: String) {
    // Uses Firebase's predefined search event and search-term parameter rather than a custom name,
    // and passes the query in unchanged.
    analytics.logEvent(
        FirebaseAnalytics.Event.SEARCH, Bundle().apply {
            putString(FirebaseAnalytics.Param.SEARCH_TERM, query)
        }
    )
}
