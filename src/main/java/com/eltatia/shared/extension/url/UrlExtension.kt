/*
 * Adds optional image query parameters to a URL builder, skipping unset ones, and returns the same
 * builder for chaining.
 */
package com.eltatia.shared.extension.url

import fr.melteren.toolkit.Url

fun Url.Builder.addDAMQueryParameters(
    height: Int? = null,
    width: Int? = null,
    forceFormat: String? = null,
    isGrayscale: Boolean = false,
    isTrimmed: Boolean = false
): Url.Builder {
    height?.let {
        addQueryParameter("h", height.toString())
    }

    width?.let {
        addQueryParameter("w", width.toString())
    }

    forceFormat?.let {
        addQueryParameter("force_format", forceFormat)
    }

    // Sent only with a dimension: width 300 alone yields w=300 then func=bound.
    if (height != null || width != null) {
        addQueryParameter("func", "bound")
    }

    if(isGrayscale) {
        addQueryParameter("grey", "1")
    }

    if(isTrimmed) {
        addQueryParameter("trim", "11")
    }

    return this
}
