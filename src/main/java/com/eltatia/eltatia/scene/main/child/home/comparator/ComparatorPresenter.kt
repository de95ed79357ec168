/*
 * Turns a list of products into one flat list of comparison cells and sends it to the view, which
 * gets the product count as its column count. Cells are added row by row: one product image, one
 * manufacturer image and one product cell per product, then reference, delivery, rating, tire spec
 * and technical spec rows from the manager. The source list is kept in currentSource, so later
 * removals and technical refreshes work on the same products. removeProduct either rebuilds the
 * whole table or quits, while refreshTechnicalItems rebuilds only the technical rows.
 */
package com.eltatia.eltatia.scene.main.child.home.comparator

import com.eltatia.eltatia.manager.comparator.IComparatorManager
import com.eltatia.eltatia.model.ComparatorTextItemSource
import com.eltatia.eltatia.scene.main.child.AMainPresenter
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.AComparatorItem
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorManufacturerImageItem
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorProductImageItem
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorProductItem
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorRatingItem
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorTextItem
import com.eltatia.shared.model.product.Product
import javax.inject.Inject

class ComparatorPresenter @Inject constructor(
    private val comparatorManager: IComparatorManager
) : AMainPresenter<ComparatorView>() {

    /**
     * Holds the same ArrayList object that was passed to setSource, so the in-place removal in
     * removeProduct also changes the caller's list.
     */
    private var currentSource: ArrayList<Product> = arrayListOf()

    fun setSource(source: ArrayList<Product>, showDifference: Boolean = false) {
        currentSource = source
        val cells = arrayListOf<AComparatorItem>()

        cells.addAll(currentSource.map { ComparatorProductImageItem(it) })
        cells.addAll(currentSource.map { ComparatorManufacturerImageItem(it) })
        // The column index is passed with each product so its cell knows its position.
        cells.addAll(currentSource.mapIndexed { index, item -> ComparatorProductItem(item, index) })
        cells.addAll(comparatorManager.getProductReferences(source).map { ComparatorTextItem(it) })
        cells.addAll(comparatorManager.getProductDelivery(source).map { ComparatorTextItem(it) })
        cells.addAll(comparatorManager.getRating(currentSource).map { ComparatorRatingItem(it) })
        // Tire spec cells get true as their second argument, while technical spec cells get false.
        comparatorManager.getTireSpecs(currentSource).forEach { texts ->
            cells.addAll(texts.map { ComparatorTextItem(it, true) })
        }
        comparatorManager.getTechnicalSpecs(currentSource).forEach { texts ->
            val showBg = if(showDifference) texts.haveSameBody() else true
            cells.addAll(texts.map { ComparatorTextItem(it, false, !showBg) })
        }

        view?.apply {
            clearItems()
            addItems(cells, source.size)
        }
    }

    fun removeProduct(productId: Product.Id, showDifference: Boolean) {
        // Removing the last remaining product clears the view and quits instead of rebuilding an
        // empty table.
        if (currentSource.size == 1 && currentSource[0].id == productId) {
            view?.apply {
                clearItems()
                quit()
            }
        } else {
            val currentProduct = currentSource.firstOrNull { it.id == productId }
            // An id that is not in the list is ignored. This also happens when one product is left
            // and the id does not match it.
            if (currentProduct != null) {
                currentSource.remove(currentProduct)
                setSource(currentSource, showDifference)
            }
        }

    }

    /**
     * Must apply the same background rule as setSource so that toggling showDifference produces
     * the same technical rows as a full rebuild would.
     */
    fun refreshTechnicalItems(showDifference: Boolean) {
        val cells = arrayListOf<AComparatorItem>()
        comparatorManager.getTechnicalSpecs(currentSource).forEach { texts ->
            val showBg = if(showDifference) texts.haveSameBody() else true
            cells.addAll(texts.map { ComparatorTextItem(it, false, !showBg) })
        }
        view?.updateItems(cells)
    }

    // True when every entry shares the body of the first one
    private fun List<ComparatorTextItemSource>.haveSameBody() : Boolean {
        // An empty or single-entry row counts as uniform.
        if(isEmpty()) return true
        val firstBody = get(0)
        for (i in 1 until size) {
            if (get(i).body != firstBody.body) return false
        }
        return true
    }
}
