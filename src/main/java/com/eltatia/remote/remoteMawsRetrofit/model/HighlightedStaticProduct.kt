/*
 * Pairs a StaticProduct with highlighted name, reference, OEM and manufacturer strings; data class
 * equality compares all five fields.
 */
package com.eltatia.remote.remoteMawsRetrofit.model

data class HighlightedStaticProduct(val staticProduct: StaticProduct,
                                    val highlightedName: String,
                                    val highlightedReference: String,
                                    val highlightedOem: String,
                                    val highlightedManufacturer: String)
