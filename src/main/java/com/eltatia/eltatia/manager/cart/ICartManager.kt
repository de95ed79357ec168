/*
 * Contract for adding products to the WebView-backed cart and observing its total quantity.
 */
package com.eltatia.eltatia.manager.cart

import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductOffer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ICartManager {
    /**
     * Add a product to the **WebView cart**.
     */
    fun addProductToCart(product: Product, offerType: ProductOffer.Type): Completable

    /**
     * Emits the total quantity each time the cart changes.
     */
    fun listenCartChanges(): Observable<Int>
}
