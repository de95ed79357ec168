/*
 * Header row item holding the callback that its close button triggers.
 */
package com.eltatia.eltatia.scene.scan.adapter.item

class HeaderScanItem(
    private val onClose: () -> Unit
) : AScanItem() {

    fun onClose() {
        onClose.invoke()
    }
}
