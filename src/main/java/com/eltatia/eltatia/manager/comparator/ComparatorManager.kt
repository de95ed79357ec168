/*
 * Builds the rows of a side-by-side product comparison table from a list of products. Each method
 * takes the same list and returns cells in its order, one cell per product, so a product's column
 * lines up across rows. Row builders drop a row, or return an empty list, when no product has data
 * for it, and missing cells show "-". Only the delivery row reads shared state: the user's country
 * from the preference manager decides which delivery-day text is shown.
 */
package com.eltatia.eltatia.manager.comparator

import com.eltatia.eltatia.R
import com.eltatia.eltatia.model.ComparatorRatingItemSource
import com.eltatia.eltatia.model.ComparatorTextItemSource
import com.eltatia.eltatia.scene.main.child.home.product.getDaysBeforeShipment
import com.eltatia.eltatia.scene.main.child.home.product.getMinDaysBeforeDelivery
import com.eltatia.eltatia.scene.main.child.home.product.getMinDaysBeforePickup
import com.eltatia.shared.extension.getDeliveryPriority
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.product.Product
import com.eltatia.shared.model.product.ProductOffer

import fr.melteren.toolkit.utils.string.DynamicString
import fr.melteren.toolkit.utils.string.isNullOrBlank

import javax.inject.Inject

import kotlin.comparisons.compareBy

class ComparatorManager @Inject constructor(
    private val prefManager: IPrefManager
) : IComparatorManager {

    private val comparatorEmptyValue: DynamicString = DynamicString.StringValue("-")

    /**
     * Rows follow the order in which spec names first appear across the products. If a product
     * lists the same name twice, only its first entry is used for both body and tooltip. A product
     * without the spec gets "-" and an empty tooltip.
     */
    override fun getTechnicalSpecs(comparedProducts: ArrayList<Product>): List<List<ComparatorTextItemSource>> {
        val itemSources: MutableList<List<ComparatorTextItemSource>> = mutableListOf()

        // One row per distinct spec name, kept only if at least one product has a non-blank value for it
        comparedProducts.flatMap { it.productSpecs }
            .map { it.name }
            .distinct()
            .forEach { specName ->
                if (comparedProducts.any { product ->
                        !product.productSpecs.find { it.name == specName }?.value?.value.isNullOrBlank()
                    }) {
                    itemSources.add(
                        comparedProducts.map { product ->
                            ComparatorTextItemSource(
                                title = specName,
                                body = product.productSpecs.find { it.name == specName }?.value?.value
                                    ?: comparatorEmptyValue,
                                tooltip = product.productSpecs.find { it.name == specName }?.tooltip
                                    ?: DynamicString.emptyValue
                            )
                        }
                    )
                }
            }

        return itemSources
    }

    /**
     * Adds at most three rows, always in the order consumption, grip, noise. A row is kept when at
     * least one product has a non-empty value, and only a null value falls back to "-".
     */
    override fun getTireSpecs(comparedProducts: ArrayList<Product>): List<List<ComparatorTextItemSource>> {
        val itemSources: MutableList<List<ComparatorTextItemSource>> = mutableListOf()
        if (comparedProducts.any { !it.tireFuelConsumption.isNullOrEmpty() }) {
            itemSources.add(
                comparedProducts.map { product ->
                    ComparatorTextItemSource(
                        title = DynamicString.StringResource(R.string.itemComparatorTireConsumption),
                        body = product.tireFuelConsumption?.let { tireFuelConsumption ->
                            DynamicString.StringValue(
                                tireFuelConsumption
                            )
                        }
                            ?: comparatorEmptyValue
                    )
                }
            )
        }
        if (comparedProducts.any { !it.tireGrip.isNullOrEmpty() }) {
            itemSources.add(
                comparedProducts.map { product ->
                    ComparatorTextItemSource(
                        title = DynamicString.StringResource(R.string.itemComparatorTireGrip),
                        body = product.tireGrip?.let { tireGrip -> DynamicString.StringValue(tireGrip) }
                            ?: comparatorEmptyValue
                    )
                }
            )
        }
        if (comparedProducts.any { !it.tireNoise.isNullOrEmpty() }) {
            itemSources.add(
                comparedProducts.map { product ->
                    ComparatorTextItemSource(
                        title = DynamicString.StringResource(R.string.itemComparatorTireNoise),
                        body = product.tireNoise?.let { tireNoise -> DynamicString.StringValue(tireNoise) }
                            ?: comparatorEmptyValue
                    )
                }
            )
        }

        return itemSources
    }

    override fun getRating(comparedProducts: ArrayList<Product>): List<ComparatorRatingItemSource> {
        // all() is true on an empty list, so no products, or products with no ratings at all, give
        // an empty list and the rating row is hidden. Otherwise every product gets a cell,
        // including those with zero ratings.
        return if (comparedProducts.all { it.rateCount == 0 }) emptyList() else comparedProducts.map {
            ComparatorRatingItemSource(
                rate = it.rateAverage,
                rateCount = it.rateCount
            )
        }
    }

    override fun getProductDelivery(comparedProducts: ArrayList<Product>): List<ComparatorTextItemSource> {
        // Empty input, or no available product, yields an empty list; unavailable products in a
        // mixed list get "-".
        return if (comparedProducts.any { it.isAvailable }) {
            comparedProducts.map { product ->
                ComparatorTextItemSource(
                    title = DynamicString.StringResource(R.string.delivery),
                    body = if (product.isAvailable) {
                        // Picks the fastest offer by sorting ascending on minimum delivery days,
                        // with ties broken by the delivery priority of the offer type; offers of 3
                        // and 2 days yield the 2-day one. first() throws if an available product
                        // has no offers, so that list must be non-empty.
                        val offer: ProductOffer =
                            product.offers.sortedWith(compareBy({ it.minDaysBeforeDelivery },
                                { it.type.getDeliveryPriority() }))
                            .first()
                        // In overseas France, shop-only products show the pickup delay and others
                        // the shipment delay; elsewhere the minimum delivery delay is shown.
                        if (prefManager.culture.country.isOverseasFrance) {
                            if (product.isDeliveredToShopOnly) {
                                getMinDaysBeforePickup(offer.minDaysBeforeDelivery)
                            } else {
                                getDaysBeforeShipment(offer.daysBeforeShipment)
                            }
                        } else {
                            getMinDaysBeforeDelivery(offer.minDaysBeforeDelivery)
                        }
                    } else {
                        comparatorEmptyValue
                    }
                )
            }
        } else {
            emptyList()
        }
    }

    override fun getProductReferences(comparedProducts: ArrayList<Product>): List<ComparatorTextItemSource> {
        // Unlike the other builders, this never hides the row: each product gets a cell with its
        // reference.
        return comparedProducts.map { product ->
            ComparatorTextItemSource(
                title = DynamicString.StringResource(R.string.productReferenceTitle),
                body = DynamicString.StringValue(product.reference)
            )
        }
    }
}
