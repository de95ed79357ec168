/*
 * Cart content read by Jackson, ignoring unknown JSON fields, with helpers for total quantity and
 * emptiness.
 */
package com.eltatia.eltatia.manager.cart

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class Cart {
    val items: List<Item> = emptyList()

    fun totalQuantity() = items.sumOf { it.quantity }

    /**
     * A cart whose items all have quantity 0 counts as empty.
     */
    fun isEmpty() = items.none { it.quantity > 0 }

    /**
     * Item order does not matter: items are matched by id and their quantities compared, e.g.
     * [a:2, b:0] equals [b:0, a:2].
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Cart) return false
        if (items.size != other.items.size) return false
        return items.all { localItem ->
            other.items.firstOrNull { item -> item.id == localItem.id }?.quantity == localItem.quantity
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    class Item {
        val id: String = ""
        var quantity: Int = 0
            private set
    }
}
