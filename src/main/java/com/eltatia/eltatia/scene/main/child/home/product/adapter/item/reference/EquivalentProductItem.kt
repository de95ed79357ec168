/*
 * Wraps one equivalent-product model as a clickable list item and hands its fields to the view,
 * formatting the reference name and rating count and supplying a fixed "unavailable" label through
 * the string manager.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference

import com.eltatia.business.manager.IStringManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.child.home.product.models.HomeProductSameEquivalentProductModel

class EquivalentProductItem(
    private val stringManager: IStringManager,
    private val references: HomeProductSameEquivalentProductModel,
    private val onClick: () -> Unit
) : AEquivalentProductItem() {
    fun getReferenceName(): String? {
        // A null name gives null; otherwise the name is the format argument of
        // R.string.productReference.
        if (references.name != null)
            return stringManager.getString(R.string.productReference, references.name)
        else return null
    }

    fun getStars(): Float? {
        return references.stars
    }

    fun getManufacturerImageUrl(): String? {
        return references.manufacturerUrl
    }

    fun getReferenceImageUrl(): String? {
        return references.imageUrl
    }

    fun getReferencePrice(): String? {
        return references.price
    }

    /**
     * Returns the productUnavailable string whatever the model's price is.
     */
    fun showUnavailablePriceText(): String? {
        return stringManager.getString(R.string.productUnavailable)
    }

    fun getRateCount(): String? {
        // rateCount must be non-null here or !! throws; a count of 3 gives "(3)", while 0 or a
        // negative count gives null.
        if (references.rateCount!! > 0)
            return "(" + references.rateCount + ")"
        else return null
    }

    fun onClick() {
        // Inside the class, the bare name onClick refers to the constructor's callback property,
        // so this runs that callback.
        onClick.invoke()
    }
}
