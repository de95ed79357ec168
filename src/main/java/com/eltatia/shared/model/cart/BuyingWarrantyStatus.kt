/*
 * Three outcomes for a cart's buying warranty: addable at a given price, removed, or unchanged.
 */
package com.eltatia.shared.model.cart

sealed class BuyingWarrantyStatus {
    class CanAddBuyingWarranty(val price: Double) : BuyingWarrantyStatus()
    class BuyingWarrantyRemoved : BuyingWarrantyStatus()
    class Unchanged : BuyingWarrantyStatus()
}
