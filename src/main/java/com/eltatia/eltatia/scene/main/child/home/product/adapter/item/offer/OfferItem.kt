/*
 * Adapter item for one product offer that exposes display data and click callbacks. Its
 * SpecificPrice is built once at construction from the product, offer, payment, extra-price and
 * culture inputs. The three click methods forward to the lambdas passed in. dayBeforeShipment
 * turns the offer's shipment delay into a localized sentence.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.offer

import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.ICultureService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.specific.SpecificPrice
import com.eltatia.shared.model.Culture
import com.eltatia.shared.model.payment.MultiPaymentInfo
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductExtraPriceInfo
import com.eltatia.shared.model.product.ProductOffer

import java.text.SimpleDateFormat
import java.util.Calendar

class OfferItem(
    private val product: Product,
    private val multiPaymentInfo : MultiPaymentInfo?,
    private val productExtraPriceInfo: ProductExtraPriceInfo?,
    private val cultureService: ICultureService,
    private val stringManager: IStringManager,
    internal val offer: ProductOffer,
    private val isDepositable: Boolean = false,
    private val onAddToCartClick: () -> Unit,
    private val onInfoClick: () -> Unit,
    private val onExtraPriceClick: () -> Unit
    ) : AOfferItem() {
    /**
     * Built in init and never reassigned here, so every getSpecificPrices call returns the same
     * instance.
     */
    private var specificPrice: SpecificPrice

    init {
        specificPrice = SpecificPrice(product, offer, multiPaymentInfo, productExtraPriceInfo, cultureService, stringManager,isDepositable)
    }

    fun getSpecificPrices(): SpecificPrice = specificPrice


    fun onInfoClick() {
        onInfoClick.invoke()
    }
    fun onAddToCartClick() {
        onAddToCartClick.invoke()
    }
    fun onExtraPriceClick() {
        onExtraPriceClick.invoke()
    }

    val typeOffer get() = offer.type


    /**
     * Recomputed on every read, so the weekday text depends on the date when the getter runs.
     */
    val dayBeforeShipment: String
        get() {
            return when (offer.daysBeforeShipment) {
                0 -> {
                    stringManager.getString(R.string.homeProductPreparedToday)
                }
                1 -> {
                    stringManager.getString(R.string.homeProductPreparedTomorow)
                }
                in 2..6 -> {
                    // For delays of 2 to 6 days the text names a weekday. With a delay of 3 read
                    // on a Monday, Calendar lands on Thursday, and "EEEE" gives that day's full
                    // name in the fallback culture's locale.
                    val date = Calendar.getInstance()
                    date.add(Calendar.DATE, offer.daysBeforeShipment)
                    val dateFormat = SimpleDateFormat(
                        "EEEE",
                        Culture.getFallback().toLocale()
                    )
                    stringManager.getString(
                        R.string.homeProductPreparedLessThanSixDays,
                        dateFormat.format(date.time)
                    )
                }
                else -> {
                    // Delays above 6, and any negative value, reach this branch and show the raw
                    // day count.
                    stringManager.getString(
                        R.string.homeProductPreparedMoreThanSixDays,
                        offer.daysBeforeShipment.toString()
                    )
                }

            }


        }
}
