/*
 * Gives each ProductOffer.Type a rank in two separate orderings, delivery and add-to-cart. The
 * whens have no else, so every Type needs a rank in both.
 */
package com.eltatia.shared.extension

import com.eltatia.shared.model.product.ProductOffer

/**
 * Premium is 0 and Unknown is 4, so an ascending sort puts Premium first.
 */
fun ProductOffer.Type.getDeliveryPriority(): Int {
    return when (this) {
        is ProductOffer.Type.Premium -> 0
        is ProductOffer.Type.Refurbished -> 1
        is ProductOffer.Type.Standard -> 2
        is ProductOffer.Type.None -> 3
        is ProductOffer.Type.Unknown -> 4
    }
}

/**
 * None ranks 0 here but 3 for delivery; Unknown is 4 in both.
 */
fun ProductOffer.Type.getAddToCartPriority(): Int {
    return when (this) {
        is ProductOffer.Type.None -> 0
        is ProductOffer.Type.Standard -> 1
        is ProductOffer.Type.Premium -> 2
        is ProductOffer.Type.Refurbished -> 3
        is ProductOffer.Type.Unknown -> 4
    }
}
