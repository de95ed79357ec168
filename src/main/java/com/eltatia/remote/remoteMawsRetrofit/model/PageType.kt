/*
 * Maps page type strings from JSON to constants by their type field. @JsonCreator routes
 * deserialization through fromValue, so an unmatched string such as "search" becomes UNKNOWN
 * instead of failing.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

import com.fasterxml.jackson.annotation.JsonCreator

enum class PageType(val type: String) {
    HOME("homepage"),
    HOME_AUTO_PARTS("products/index"),
    CATEGORY("products/category"),
    FAMILY("products/family"),
    GENERIC("products/generic"),
    ITEM("item"),
    UNKNOWN("unknown");

    companion object {
        private val types = values().associateBy { it.type }

        @JvmStatic
        @JsonCreator
        fun fromValue(value: String) = types[value] ?: UNKNOWN
    }
}
