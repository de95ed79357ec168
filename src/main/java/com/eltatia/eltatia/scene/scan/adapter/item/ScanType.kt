/*
 * View type keys; the adapter uses each constant's ordinal as the view type.
 */
package com.eltatia.eltatia.scene.scan.adapter.item

enum class ScanType {
    ERROR,
    HEADER,
    PRODUCT
}
