/*
 * Row kinds whose ordinals (CATALOG 0, SUPER_CATEGORY 1) serve as adapter view types.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item

enum class HomeCatalogType {
    CATALOG,
    SUPER_CATEGORY,
}
