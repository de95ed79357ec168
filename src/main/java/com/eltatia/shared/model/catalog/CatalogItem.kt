/*
 * Holds a serializable tree of labelled catalog nodes, each keyed by a typed id for one product
 * level, and finds any node in a subtree by id.
 */
package com.eltatia.shared.model.catalog

import com.eltatia.shared.model.product.ProductCategory
import com.eltatia.shared.model.product.ProductFamily
import com.eltatia.shared.model.product.ProductGeneric
import com.eltatia.shared.model.product.ProductSuperCategory

import java.io.Serializable

data class CatalogItem(
    val id: Id,
    val label: String,
    val subCatalogItems: List<CatalogItem>,
) : Serializable {

    /**
     * Sealed, so ids are equal only when both the level and the wrapped product id match.
     */
    sealed class Id : Serializable {
        data class SuperCategory(
            val superCategoryId: ProductSuperCategory.Id,
        ) : Id()

        data class Category(
            val productCategoryId: ProductCategory.Id,
        ) : Id()

        data class Family(
            val productFamilyId: ProductFamily.Id,
        ) : Id()

        data class Generic(
            val productGenericId: ProductGeneric.Id,
        ) : Id()
    }

    // Two items are equal when id and label match; sub items are ignored.
    override fun equals(other: Any?): Boolean =
        other is CatalogItem && other.id == id && other.label == label

    override fun hashCode(): Int = id.hashCode() * 31 + label.hashCode()

    /**
     * Checks this node before its children, in list order, so the first pre-order match wins;
     * returns null when no node in the subtree has the id.
     */
    fun firstCatalogItem(id: Id): CatalogItem? {
        if (this.id == id) return this
        for (subCatalogItem in subCatalogItems) {
            subCatalogItem.firstCatalogItem(id)?.let { return it }
        }
        return null
    }
}
