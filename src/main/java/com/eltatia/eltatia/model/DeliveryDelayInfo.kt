/*
 * The date text and its icon are fixed at construction, while the fee text and fee icon are
 * mutable and start as null.
 */
package com.eltatia.eltatia.model

import fr.melteren.toolkit.utils.string.DynamicString

data class DeliveryDelayInfo(
    val shippingOrDeliveryOrPickupDate: DynamicString,
    val shippingOrDeliveryOrPickupIcon: Int,
    var shippingFeesText: DynamicString? = null,
    var shippingFeesIcon: Int? = null
)
