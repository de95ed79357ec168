/*
 * Holds an optional banner image URL and an optional click callback.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item

class ImageBannerHomeCatalogItem(
    id: String,
    private val bannerUrl: String?,
    private val onClick: (() -> Unit)? = null
) : AHomeCatalogItem(id) {

    fun getImageUrl(): String? {
        return bannerUrl
    }

    /**
     * True exactly when a callback was given, and onClick does nothing otherwise.
     */
    fun isClickable(): Boolean {
        return onClick != null
    }

    fun onClick() {
        onClick?.invoke()
    }
}
