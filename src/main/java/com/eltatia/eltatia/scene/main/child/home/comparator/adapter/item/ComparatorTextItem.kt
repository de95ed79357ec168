package com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item

import com.eltatia.eltatia.R
import com.eltatia.eltatia.model.ComparatorTextItemSource

/**
 * The comparator item showing a text.
 *
 * @param source The [ComparatorTextItemSource] object to bind to the comparator item view.
 * @param isTireSpec a boolean to set specific value to design tires spec item like C or A tire spec.
 * @param isDifferent a boolean to set specific value to design differences between products.
 */
class ComparatorTextItem(
    val source: ComparatorTextItemSource,
    val isTireSpec: Boolean = false,
    val isDifferent: Boolean = false,
) : AComparatorItem() {

    /**
     * Returns the background color resource of a tire rank; anything other than A to E maps to F.
     */
    fun getTextBackgroundColorRes(value: String): Int = when (value) {
        "A" -> R.color.tireA
        "B" -> R.color.tireB
        "C" -> R.color.tireC
        "D" -> R.color.tireD
        "E" -> R.color.tireE
        else -> R.color.tireF
    }
}
