/*
 * Pairs a one-year warranty availability flag with the manufacturer name.
 */
package com.eltatia.eltatia.scene.main.child.home.product

data class OneYearManufacturerWarranty (
    val isOneYearWarrantyAvailable: Boolean,
    val manufacturer: String
)
