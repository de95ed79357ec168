/*
 * A body row that holds its text and a no-argument link-click callback.
 */
package com.eltatia.eltatia.scene.loyalty.info.adapter.item

class LoyaltyInfoBodyItem(
    val body: String,
    val onLinkClick: () -> Unit
) : ALoyaltyInfoItem()
