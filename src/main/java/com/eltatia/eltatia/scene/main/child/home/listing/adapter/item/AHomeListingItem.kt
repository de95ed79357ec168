/*
 * Common base type for every row shown in the home listing.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.item

import fr.melteren.toolkit.adapter.AItem

abstract class AHomeListingItem : AItem()
