/*
 * Holds a nullable rating value and a nullable text for the number of reviews.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import fr.melteren.toolkit.utils.string.DynamicString

data class ClientReviewInfo(
    val rateValue: Float?,
    val rateQuantity: DynamicString?
)
