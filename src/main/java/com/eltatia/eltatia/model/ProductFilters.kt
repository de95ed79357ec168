/*
 * Maps each filter id to an integer rank: the AAC wizard gets 0, AAC gets 1, each Other id gets
 * its key's number plus 100, and Catalog gets Int.MAX_VALUE.
 */
package com.eltatia.eltatia.model

import com.eltatia.shared.model.product.ProductFilters

/**
 * The inner when has no else branch, so any new Key must be given a rank here; the +100 puts Other
 * ranks (101 to 117) between AAC and Catalog.
 */
val ProductFilters.Filter.Id.presentationOrder: Int
    get() = when (this) {
        is ProductFilters.Filter.Id.AAC -> 1
        is ProductFilters.Filter.Id.AACWizard -> 0
        is ProductFilters.Filter.Id.Other ->
            when (key) {
                ProductFilters.Filter.Id.Other.Key.TIRE_HEIGHT -> 2
                ProductFilters.Filter.Id.Other.Key.TIRE_DIAMETER -> 3
                ProductFilters.Filter.Id.Other.Key.TIRE_LOAD -> 4
                ProductFilters.Filter.Id.Other.Key.TIRE_SPEED -> 5
                ProductFilters.Filter.Id.Other.Key.TIRE_SEASON -> 6
                ProductFilters.Filter.Id.Other.Key.TIRE_TYPE -> 7
                ProductFilters.Filter.Id.Other.Key.TIRE_FEATURE -> 8
                ProductFilters.Filter.Id.Other.Key.TIRE_FUEL_CONSUMPTION -> 9
                ProductFilters.Filter.Id.Other.Key.TIRE_GRIP -> 10
                ProductFilters.Filter.Id.Other.Key.TIRE_NOISE -> 11
                // Width gets 1, so with the offset it ranks 101, ahead of height at 102, even
                // though it is listed after them.
                ProductFilters.Filter.Id.Other.Key.TIRE_WIDTH -> 1
                ProductFilters.Filter.Id.Other.Key.CHAIN_TYPE -> 12
                ProductFilters.Filter.Id.Other.Key.CHAIN_LINK_THICKNESS -> 13
                ProductFilters.Filter.Id.Other.Key.CHAIN_TENSIONING_METHOD -> 14
                ProductFilters.Filter.Id.Other.Key.RATE -> 15
                ProductFilters.Filter.Id.Other.Key.BRAND_TYPE -> 16
                ProductFilters.Filter.Id.Other.Key.MANUFACTURER_ID -> 17
            } + 100
        is ProductFilters.Filter.Id.Catalog -> Int.MAX_VALUE
    }
