package com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item

/**
 * The list of available cell types.
 */
enum class ComparatorCellType {
    /**
     * Each constant names one kind of comparator cell; the enum adds no ordering rule of its own.
     */
    TEXT, RATING, PRODUCT, IMAGE_PRODUCT, IMAGE_MANUFACTURER;
}
