/*
 * Holds the four values returned by one buying-warranty cart check.
 */
package com.eltatia.eltatia.manager.cart

class CartStatus(val isBuyingWarrantyCompatible: Boolean, val containsBuyingWarranty: Boolean, val isUserPro: Boolean, val buyingWarrantyPrice: Double)
