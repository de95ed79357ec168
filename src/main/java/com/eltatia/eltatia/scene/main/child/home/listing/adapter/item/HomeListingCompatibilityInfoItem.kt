/*
 * Listing row that only carries a compatibility message to display.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.item

import fr.melteren.toolkit.utils.string.DynamicString

class HomeListingCompatibilityInfoItem(
    val compatibilityText: DynamicString
) : AHomeListingItem()
