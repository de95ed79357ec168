/*
 * Comparator event names, where the first three values start with listing and the other two with
 * comparator.
 */
package com.eltatia.eltatia.manager.analytics.tag

object ComparatorLogTag {
    const val EVENT_COMPARATOR_TAB_DISPLAYED = "listingComparatorTabDisplayed"
    const val EVENT_COMPARATOR_FULL = "listingComparatorFull"
    const val EVENT_COMPARATOR_DELETED = "listingComparatorDeleted"
    const val EVENT_COMPARATOR_PRODUCT_REMOVED = "comparatorProductRemoved"
    const val EVENT_COMPARATOR_HIGHLIGHT_DIFFERENCES = "comparatorHighlightDifferences"
    /**
     * The only data key here, carrying a count of items.
     */
    const val DATA_KEY_NUMBER_OF_ITEMS = "numberOfItems"
}
