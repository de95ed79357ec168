/*
 * Holds one characteristic name/value row for the specification list, with a position-based
 * background colour, an icon visibility flag and a click callback.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.item.spec

import com.eltatia.eltatia.R

class ProductSpecItem(
    private val caracName:String,
    private val caracValue:String,
    private val position:Int,
    private val iconVisibility:Boolean,
    private val onClick: () -> Unit
) : AProductSpecsItem() {

    fun getCharactericsName(): String? {
        return caracName
    }
    fun getCharactericsValues(): String? {
        return caracValue
    }

    fun getCharactericsColor(): Int {
        // Positions 1 and 3 give white, and 0 and 2 give mouse, so neighbouring rows alternate
        // colours.
        return if (position%2 != 0) R.color.white else R.color.mouse
    }

    fun getIconVisibility():Boolean{
        return iconVisibility
    }
    fun onClick() {
        onClick.invoke()
    }
}
