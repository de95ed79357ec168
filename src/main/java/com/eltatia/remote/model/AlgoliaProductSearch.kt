/*
 * Holds a search result: a total count plus product, manufacturer and generic lists that start
 * empty and are filled in place.
 */
package com.eltatia.remote.model

import com.eltatia.shared.model.product.ProductSearch

class AlgoliaProductSearch {
	var totalProductCount: Int = 0
	val products = arrayListOf<AlgoliaProduct>()
	val manufacturers = arrayListOf<ProductSearch.Manufacturer>()
	val catFamGens = arrayListOf<ProductSearch.Generic>()
}
