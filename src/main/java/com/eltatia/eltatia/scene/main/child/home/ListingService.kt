package com.eltatia.eltatia.scene.main.child.home

import com.eltatia.shared.model.product.ProductFilters
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Listing service to share product filters by listing.
 */
class ListingService @javax.inject.Inject constructor() {
    /**
     * A PublishSubject replays nothing, so a subscriber only gets filters sent after it
     * subscribes.
     */
    private val productFilterPublisher = PublishSubject.create<ProductFilters>()

    /**
     * Notify that product filter has changed.
     */
    fun notifyFilterChanged(productFilter: ProductFilters) {
        productFilterPublisher.onNext(productFilter)
    }

    /**
     * Listen to filter modifications.
     */
    fun listenProductFilterChange(): Observable<ProductFilters> {
        // The subject is returned as is, so every listener shares one stream and sees each later
        // filter.
        return productFilterPublisher
    }
}
