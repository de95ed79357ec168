/*
 * Function value reading an offer's minDaysBeforeDelivery via a property reference.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.model.product.ProductOffer

internal val ProductOfferMinDaysBeforeDelivery: ProductOffer.() -> Int = ProductOffer::minDaysBeforeDelivery
