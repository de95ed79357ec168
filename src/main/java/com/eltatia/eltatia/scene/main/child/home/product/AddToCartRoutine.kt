/*
 * Adds one product offer to the cart through the view model's cart manager, then tells the screen
 * what to open next.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductOffer
import kotlinx.coroutines.rx3.await

class AddToCartRoutine(
    private val viewModel: HomeProductViewModel,
    private val product: Product,
    private val offerType: ProductOffer.Type,
) {

    suspend fun run() {
        // await suspends until the Rx call finishes; if it fails, the exception propagates and no
        // event is emitted.
        viewModel.cartManager.addProductToCart(product, offerType).await()
        // With no cross-sell items the info panel opens; otherwise the cross-sell list is sent
        // with the event.
        if (viewModel.xSells.isEmpty()) {
            viewModel._homeProductEventFlow.emit(HomeProductEvent.OpenPanelInfoEvent)
        } else {
            viewModel._homeProductEventFlow.emit(HomeProductEvent.OpenXSellEvent(viewModel.xSells))
        }
    }
}
