/*
 * Month row item whose text is the Int as a string, e.g. 3 as "3". BMEMonthViewHolder turns that
 * text into a month name.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter.item

import com.eltatia.eltatia.R
import fr.melteren.toolkit.utils.string.DynamicString

class BMEMonthItem(
    private val month: Int,
    private val onClick: () -> Unit
) : ABMEHeadedItem() {

    override val header: DynamicString
        get() = DynamicString.StringResource(R.string.bmeRegistrationMonthHeader)

    override val text: String
        get() = month.toString()

    fun onClick() {
        onClick.invoke()
    }

}
