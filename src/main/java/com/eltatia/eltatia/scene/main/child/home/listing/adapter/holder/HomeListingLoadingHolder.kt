/*
 * Holder for the listing's loading row; it adds no binding logic, so the row shows only what the
 * loading layout itself contains.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.holder

import com.eltatia.eltatia.databinding.ItemHomeListingLoadingBinding
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingLoadingItem

class HomeListingLoadingHolder(binding: ItemHomeListingLoadingBinding) : AHomeListingHolder<HomeListingLoadingItem>(binding)
