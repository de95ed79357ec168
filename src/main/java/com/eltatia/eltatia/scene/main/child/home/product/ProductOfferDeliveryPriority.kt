/*
 * Function value mapping an offer to its type's delivery priority, usable wherever ProductOffer.()
 * -> Int fits.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import com.eltatia.shared.extension.getDeliveryPriority
import com.eltatia.shared.model.product.ProductOffer

internal val ProductOfferDeliveryPriority: ProductOffer.() -> Int  = { type.getDeliveryPriority() }
