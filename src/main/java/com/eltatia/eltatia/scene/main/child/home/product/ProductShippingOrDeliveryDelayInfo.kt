/*
 * Holds a shipping, delivery or pickup date label and its icon, an available quantity, and an
 * optional shipping-fee text and icon.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import fr.melteren.toolkit.utils.string.DynamicString

data class ProductShippingOrDeliveryDelayInfo (
    val shippingOrDeliveryOrPickupDate: DynamicString,
    val shippingOrDeliveryOrPickupIcon: Int,
    val availableQuantity: Int,
    val shippingFeesText: DynamicString?,
    val shippingFeesIcon: Int?
)
