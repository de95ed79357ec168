/*
 * Exposes a Product's display values for one horizontal entry, each recomputed from the product on
 * every read, and forwards clicks to the supplied callback.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference

import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.productPrice.ProductPriceBlock
import com.eltatia.shared.extension.url.addDAMQueryParameters
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductManufacturer
import fr.melteren.toolkit.utils.string.DynamicString

class HorizontalProductItem(
    private val product: Product,
    private val onClick: () -> Unit
) : AHorizontalProductItem() {
    /**
     * Returned unresolved; the product reference fills R.string.productReference when resolved.
     */
    val referenceName: DynamicString
        get() = DynamicString.StringResource(
            R.string.productReference,
            product.reference
        )

    val productName: String
        get() = product.name

    val stars: Float
        get() = product.rateAverage

    val manufacturerId: ProductManufacturer.Id
        get() = product.manufacturer.id

    /**
     * Uses only the first image URL, adds trimmed and optionally grayscale DAM parameters, and
     * yields an empty string without images.
     */
    fun getReferenceImageUrl(isGrayscale: Boolean = false) = product.imageUrls
        .firstOrNull()
        ?.newBuilder()
        ?.addDAMQueryParameters(isGrayscale = isGrayscale, isTrimmed = true)
        ?.build()
        ?.toString()
        ?: ""

    /**
     * A new block is built on each read, with null as its second argument.
     */
    val productPriceInfo: ProductPriceBlock
        get() = ProductPriceBlock(product, null)

    /**
     * Null when there are no ratings; for example, 12 gives "(12)".
     */
    val rateCount: String?
        get() = if (product.rateCount > 0) {
            "(${product.rateCount})"
        } else null

    fun isProductAvailable() = product.isAvailable

    fun onClick() {
        onClick.invoke()
    }
}
