/*
 * Handles a tap on an equivalent product. It fetches the product off the main thread and records a
 * select-item analytics event tagged with an equivalent-product origin. It then asks the home
 * service to show the product info. Any failure is logged and reported through the error state.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.eltatia.manager.analytics.extension.selectItem
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.product.Product
import fr.melteren.toolkit.utils.string.DynamicString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class EquivalentProductSelector(
    private val viewModel: HomeProductViewModel,
    private val product: Product,
    private val itemPosition: Int,
) {
    suspend fun select() {
        try {
            // Runs on the IO dispatcher. If the result is null, analytics is skipped, but
            // navigation still happens with a null id.
            val item = withContext(Dispatchers.IO) { viewModel.productService.getProduct(product.id) }
            val origin = viewModel.origin.copy(
                feature = Origin.Feature.EQUIVALENT_PRODUCT,
                listKind = Origin.ProductListKind.EQUIVALENT_PRODUCT
            )
            item?.let { viewModel.analyticsManager.selectItem(it, itemPosition, origin) }
            // The name comes from the passed product rather than the fetched one, so it exists
            // even when the fetch returns null.
            viewModel.homeService.onAction(HomeService.Action.ProductInfo(
                productName = DynamicString.StringValue(product.name),
                productId = item?.id,
                origin = origin
            ))
        } catch (throwable: Throwable) {
            Logger.error(throwable)
            // Only isQuantityError is set; the other error fields keep their current values.
            viewModel._homeProductErrorStateFlow.update { it.copy(isQuantityError = true) }
        }
    }
}
