/*
 * Maps the page-type strings in canonical responses to constants, with UNKNOWN for anything
 * unrecognized.
 */
package com.eltatia.remote.model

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

        @JsonCreator
        @JvmStatic
        fun fromValue(value: String): PageType {
            return types[value] ?: UNKNOWN
        }
    }
}
