/*
 * Models a product search result: matched products, a total count, and manufacturer and generic
 * facets. The private base constructor lets only the nested Regular, Ref and Oem classes extend
 * it, and all three share these fields. Only Oem adds a list of article ids.
 */
package com.eltatia.shared.model.product

import java.io.Serializable

sealed class ProductSearch private constructor(
    val products: List<StaticProduct>,
    val totalProductCount: Int,
    val manufacturers: List<Manufacturer>,
    val generics: List<Generic>
): Serializable {
    /**
     * One shared Regular instance with no products, a total of zero and no facets.
     */
    companion object { val EMPTY: Regular = Regular(emptyList(), 0, emptyList(), emptyList()) }

    class Regular(
        products: List<StaticProduct>, totalProductCount: Int, manufacturers: List<Manufacturer>,
        generics: List<Generic>
    ) : ProductSearch(products, totalProductCount, manufacturers, generics)

    class Ref(
        products: List<StaticProduct>, totalProductCount: Int, manufacturers: List<Manufacturer>,
        generics: List<Generic>
    ) : ProductSearch(products, totalProductCount, manufacturers, generics)

    /**
     * The fields are mutable vars, so equals and hashCode change if a field is edited after the
     * object is put in a set or used as a map key.
     */
    data class Manufacturer(var id: String, var name: String, var imageUrl: String) : Serializable
    data class Generic(var name: String, var id: String? = null) : Serializable
    class Oem(
        products: List<StaticProduct>, totalProductCount: Int, manufacturers: List<Manufacturer>,
        generics: List<Generic>, val articleIds: List<String>
    ) : ProductSearch(products, totalProductCount, manufacturers, generics)
}
