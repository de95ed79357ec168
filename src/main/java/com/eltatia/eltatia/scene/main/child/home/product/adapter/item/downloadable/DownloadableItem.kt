/*
 * Wraps a Downloadable, exposing its title on each read and forwarding clicks to the callback
 * given at construction.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.downloadable

import com.eltatia.shared.model.product.Downloadable

class DownloadableItem(
    private val downloadable: Downloadable,
    private val onClick: () -> Unit
) : ADownloadableItem() {
    val downloadableName: String
        get() = this.downloadable.title

    fun clicked() = onClick.invoke()
}
