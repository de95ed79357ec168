/*
 * Gathers the values that a product detail screen reads from one Product. It also takes optional
 * extra price info, a depositable flag and the URL service used for legal notices. Most values are
 * getters that recompute from the product on every access, so they reflect whatever the Product
 * holds at that moment. Rating values become null when there are no ratings. Tyre label values are
 * paired with a colour resource.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item

import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.productPrice.ProductLegalNotice
import com.eltatia.eltatia.manager.productPrice.ProductPriceBlock
import com.eltatia.eltatia.model.ProductTagItem
import com.eltatia.eltatia.model.TireInfo
import com.eltatia.shared.extension.url.addDAMQueryParameters
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductExtraPriceInfo
import com.eltatia.shared.model.product.ProductManufacturer
import com.eltatia.shared.model.product.ProductSpecRating
import com.eltatia.shared.model.product.ProductVideo
import fr.melteren.toolkit.utils.string.DynamicString

class HomeProductAllItems(
    private val product: Product,
    private val productExtraPriceInfo: ProductExtraPriceInfo?,
    private val isDepositable: Boolean,
    urlService: IUrlService
) {
    /**
     * A single legal-notice helper, created once from the URL service, is shared by all the notice
     * texts below.
     */
    private var productLegalNotice = ProductLegalNotice(urlService)
    val productPriceInfo: ProductPriceBlock
        get() = ProductPriceBlock(product, productExtraPriceInfo)

    val textForSpecificPrice: DynamicString
        get() = productLegalNotice.textForSpecificPrice()

    val textForRecommendedPublicPricePro: DynamicString
        get() = productLegalNotice.textForRecommendedPublicPricePro()

    val depositPriceTextToProduct: DynamicString
        get() = if (isDepositable) {
            productLegalNotice.depositPriceText()
        } else {
            DynamicString.emptyValue
        }

    val productImageUrl: List<String>
        get() = product
            .imageUrls
            .map {
                // Each image URL is rebuilt through the DAM query parameters (none of which is
                // requested here) before being turned into a string.
                it.newBuilder()
                    .addDAMQueryParameters()
                    .build()
            }
            .map { it.toString() }

    val productVideoList: List<ProductVideo>
        get() = product.videos

    /**
     * Unlike productImageUrl, spin image URLs are turned into strings without DAM parameters.
     */
    val productSpinImageList: List<String>
        get() = product
            .spinImageUrls
            .map { it.toString() }

    val name: String
        get() = product.name

    val manufacturerId: ProductManufacturer.Id
        get() = product.manufacturer.id

    val isAvailable: Boolean
        get() = product.isAvailable

    val ref: DynamicString
        get() = DynamicString.StringResource(R.string.productReference, product.reference)

    val imageCaption: String
        get() = product.imageCaption

    val rate: Float?
        get() = if (product.rateCount > 0) product.rateAverage else null

    val rateCount: String?
        get() = if (product.rateCount > 0) "(${product.rateCount})" else null

    val clientReviewRateCount: Int?
        get() = if (product.rateCount > 0) product.rateCount else null

    val specRating: List<ProductSpecRating>
        get() = product.specsRating

    val tireFuelConsumption: TireInfo?
        get() {
            val tire = product.tireFuelConsumption ?: return null
            return TireInfo(tire, getColorResForValue(tire))
        }

    val tireGrip: TireInfo?
        get() {
            val tire = product.tireGrip ?: return null
            return TireInfo(tire, getColorResForValue(tire))
        }

    val tireNoise: TireInfo?
        get() {
            val tire = product.tireNoise ?: return null
            // Noise is shown with a "db" suffix in black, e.g. 70 becomes "70db", with no
            // letter-based colour.
            return TireInfo("${tire}db", R.color.black)
        }

    val productTags: List<ProductTagItem>
        get() = product.tags.map { ProductTagItem(it.id, it.label, it.color) }

    /**
     * Only the exact uppercase letters A to E have their own colour. Any other text, including "a"
     * or "G", falls back to tireF.
     */
    private fun getColorResForValue(value: String) = when (value) {
        "A" -> R.color.tireA
        "B" -> R.color.tireB
        "C" -> R.color.tireC
        "D" -> R.color.tireD
        "E" -> R.color.tireE
        else -> R.color.tireF
    }
}
