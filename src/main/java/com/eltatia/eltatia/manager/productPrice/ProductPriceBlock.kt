/*
 * Applies one product's price to a PriceLabelsView. setPriceBlock asks the price manager for a
 * PriceModel for the given context and then pushes its fields to the view. The availability and
 * without-VAT flags are always set, the price fields only when the product is available, then the
 * alignment by context, and last showDefaultPrice. The optional extra price info supplies the
 * default-price text and decides whether the info icon shows.
 */
package com.eltatia.eltatia.manager.productPrice

import com.eltatia.eltatia.manager.productPrice.ProductPriceManager.PriceBlockContext
import com.eltatia.eltatia.model.PriceModel
import com.eltatia.eltatia.widget.specific.PriceLabelsView
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductExtraPriceInfo

class ProductPriceBlock(private val product: Product,
                        private val productExtraPriceInfo: ProductExtraPriceInfo?) {

    /**
     * Null when there is no extra price info or when it has no tooltip.
     */
    val extraPriceTooltip: String?
        get() = productExtraPriceInfo?.tooltip

    fun setPriceBlock(view: PriceLabelsView,
                      productPriceManager: IProductPriceManager,
                      context: ProductPriceManager.PriceBlockContext,
                      productExtraPriceInfoTapped: (() -> Unit)?) {

        val priceModel: PriceModel = productPriceManager.createPriceModel(product, context, productExtraPriceInfoTapped)
        // Set before the branch so that an unavailable product still switches the view to its
        // unavailable state while skipping every price field below.
        view.setUnavailablePrice(!priceModel.isAvailable)
        view.setDisplayWithoutVatPrice(priceModel.displayWithoutVATPrice)
        if (priceModel.isAvailable) {
            view.setPrice(priceModel.finalPrice)
            view.setSpecificPrice(priceModel.insteadOfPrice)
            view.setDisplayFromPrice(priceModel.displayFromLabel)

            // EQUIVALENT_PRODUCT sets only the price, the instead-of price and the "from" prefix
            // here. The extra labels are filled only for PRODUCT and LISTING.
            when (context) {
                PriceBlockContext.PRODUCT -> {
                    view.setDefaultPrice(productExtraPriceInfo?.text)
                    view.setDisplayEcoContributionIncluded(priceModel.displayEcoContributionIncluded)
                    view.setDepositPrice(priceModel.depositPrice)
                    view.setPricePerCapacity(priceModel.pricePerQuantity)
                    // The info icon shows only for a non-blank tooltip; a null info or a blank
                    // tooltip gives false.
                    view.setIconInfo(!productExtraPriceInfo?.tooltip.isNullOrBlank())
                    // multiPayment pairs the label text with an optional brand, which is used for
                    // the logo.
                    view.setPriceMultiPayment(priceModel.multiPayment.first)
                    view.setLogoMultiPayment(priceModel.multiPayment.second)
                    view.setMarginPublicPricePercentage(priceModel.marginPublicPricePercentage)
                    view.setRecommendedPublicPrice(priceModel.recommendedPublicPrice)
                }
                PriceBlockContext.LISTING -> {
                    view.setDepositPrice(priceModel.depositPrice)
                    view.setDefaultPrice(productExtraPriceInfo?.text)
                    view.setIconInfo(!productExtraPriceInfo?.tooltip.isNullOrBlank())
                    view.setMarginPublicPricePercentage(priceModel.marginPublicPricePercentage)
                    view.setRecommendedPublicPrice(priceModel.recommendedPublicPrice)
                }
                PriceBlockContext.COMPARATOR -> {
                    // Turns the from-prefix off for comparators after the model's value has
                    // already been applied above.
                    view.setDisplayFromPrice(false)
                }
                else -> {}
            }
        }

        // Runs whether or not the product is available: PRODUCT, EQUIVALENT_PRODUCT and COMPARATOR
        // align right, and LISTING aligns left.
        when (context) {
            PriceBlockContext.PRODUCT,
            PriceBlockContext.EQUIVALENT_PRODUCT,
            PriceBlockContext.COMPARATOR -> view.setAlignRight(true)
            PriceBlockContext.LISTING -> view.setAlignRight(false)
            else -> {}
        }

        view.showDefaultPrice()
    }
}
