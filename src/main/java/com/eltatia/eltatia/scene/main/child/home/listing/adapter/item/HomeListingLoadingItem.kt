/*
 * Row type with no data, marking a loading state in the listing.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.item

class HomeListingLoadingItem : AHomeListingItem()
