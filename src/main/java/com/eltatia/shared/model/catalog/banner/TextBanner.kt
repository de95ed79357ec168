/*
 * A banner whose title is its text, with optional text color, background color and icon URL.
 */
package com.eltatia.shared.model.catalog.banner

class TextBanner(val text: String, val textColor: String?, val bgColor: String?, val iconUrl: String?, targetUrl: String?) : ABanner(targetUrl) {

    override fun getTitle(): String = text
}
