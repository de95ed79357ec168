/*
 * Holds a tire size as three strings, printed like "205/55 R16".
 */
package com.eltatia.shared.model.tire

data class TireDimension(
        val width: String,
        val height: String,
        val diameter: String)
{
    override fun toString(): String {
        return "$width/$height R$diameter"
    }
}
