/*
 * Wraps a single size text for a downloadable entry, which is never null.
 */
package com.eltatia.eltatia.scene.main.child.home.product

import fr.melteren.toolkit.utils.string.DynamicString

data class DownloadableInfo(
    val downloadableSize: DynamicString
)
