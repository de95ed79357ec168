/*
 * Contract for the builders of comparison table rows; each takes the compared products in display
 * order and returns one cell per product.
 */
package com.eltatia.eltatia.manager.comparator

import com.eltatia.eltatia.model.ComparatorRatingItemSource
import com.eltatia.eltatia.model.ComparatorTextItemSource
import com.eltatia.shared.model.product.Product

interface IComparatorManager {
    /**
     * Returns a list of rows, each itself a list of cells.
     */
    fun getTechnicalSpecs(comparedProducts: ArrayList<Product>): List<List<ComparatorTextItemSource>>
    fun getTireSpecs(comparedProducts: ArrayList<Product>): List<List<ComparatorTextItemSource>>
    fun getRating(comparedProducts: ArrayList<Product>): List<ComparatorRatingItemSource>
    fun getProductDelivery(comparedProducts: ArrayList<Product>): List<ComparatorTextItemSource>
    fun getProductReferences(comparedProducts: ArrayList<Product>): List<ComparatorTextItemSource>
}
