/*
 * A step row that holds a step label as text, an image URL and body text.
 */
package com.eltatia.eltatia.scene.loyalty.info.adapter.item

import fr.melteren.toolkit.Url

class LoyaltyInfoStepItem(
    val stepNumber: String,
    val stepImageUrl: Url,
    val body: String
) : ALoyaltyInfoItem()
