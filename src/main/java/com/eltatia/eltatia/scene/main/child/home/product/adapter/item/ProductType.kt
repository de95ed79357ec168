/*
 * Enumerates the kinds of rows or blocks a product detail adapter can display.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item

enum class ProductType {
    EQUIVALENT,
    IMAGE_SLIDER,
    VIDEO_THUMBNAIL_SLIDER,
    VIDEO_SLIDER,
    ZOOMABLE_IMAGE_SLIDER,
    SPIN_IMAGE,
    OFFER,
    SPECS,
    SPECS_HEADER,
    XSELL_CAT_FAM_GEN,
    DOWNLOADABLE
}
