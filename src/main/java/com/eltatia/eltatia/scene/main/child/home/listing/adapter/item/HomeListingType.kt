/*
 * Distinguishes the six kinds of row the home listing shows.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter.item

enum class HomeListingType {
    BANNER, LEGAL, LOADING, PRODUCT, COMPATIBILITY, SIBLING_GENERICS
}
