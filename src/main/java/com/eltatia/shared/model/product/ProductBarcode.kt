/*
 * Pairs a barcode string with its format, EAN_13 or OTHER.
 */
package com.eltatia.shared.model.product

data class ProductBarcode(val value: String, val type: Type) {
	enum class Type {
        EAN_13,
        OTHER
	}
}
