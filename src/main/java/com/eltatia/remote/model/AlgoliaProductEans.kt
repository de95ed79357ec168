/*
 * Jackson-bound record pairing a product reference with its EAN codes, empty by default.
 */
package com.eltatia.remote.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class AlgoliaProductEans {
    // region Variables
    val reference: String = ""
    val ean: List<String> = emptyList()
    // endregion
}
