/*
 * Enumerates four home search row kinds, named like the item classes.
 */
package com.eltatia.eltatia.scene.main.child.home.search.adapter.item

enum class HomeSearchType {
    ALL_PRODUCT,
    CFG,
    HEADER,
    PRODUCT
}
