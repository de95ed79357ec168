/*
 * Holds the family, category, generic and item names of a matched page; unknown JSON keys are
 * ignored.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class CanonicalSecondAttributes {
    val family: String = ""
    val category: String = ""
    val generic: String = ""
    val item: String = ""
}
