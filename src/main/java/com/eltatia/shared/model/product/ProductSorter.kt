/*
 * Lists the orders in which a product list can be sorted.
 */
package com.eltatia.shared.model.product

enum class ProductSorter {

    ASCENDING_DAYS_BEFORE_DELIVERY,

    ASCENDING_PRICE,

    DESCENDING_PRICE,

    DESCENDING_RATING,

    DEFAULT
}
