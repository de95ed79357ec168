/*
 * Adapts a TextBanner for binding: text and icon URL pass through unchanged, and the color strings
 * are parsed again each time they are read.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item

import android.graphics.Color

import com.eltatia.shared.model.catalog.banner.TextBanner

class TextBannerHomeCatalogItem(
    id: String,
    private val banner: TextBanner,
    private val onClick: (() -> Unit)? = null
) : AHomeCatalogItem(id) {

    val text: String
        get() = banner.text

    val textColor: Int?
        get() {
            // Color.parseColor accepts strings such as "#FF0000" and throws
            // IllegalArgumentException on an unknown format, while a null string yields null so
            // the holder uses its default color.
            return banner.textColor?.let { Color.parseColor(it) }
        }

    val backgroundColor: Int?
        get() {
            return banner.bgColor?.let { Color.parseColor(it) }
        }

    val iconUrl: String?
        get() {
            return banner.iconUrl
        }

    fun isClickable(): Boolean {
        return onClick != null
    }

    fun onClick() {
        onClick?.invoke()
    }
}
