/*
 * A banner carrying a mutable image URL and keeping the base class's empty default title.
 */
package com.eltatia.shared.model.catalog.banner

class ImageBanner(imageUrl: String, targetUrl: String?) : ABanner(targetUrl) {

    var imageUrl: String = imageUrl
}
