/*
 * Date row item that shows the Int as plain text, e.g. 2015 as "2015", under the fixed
 * bmeRegistrationDateHeader resource. onClick() runs the callback.
 */
package com.eltatia.eltatia.scene.vehicle.bme.adapter.item

import com.eltatia.eltatia.R
import fr.melteren.toolkit.utils.string.DynamicString

class BMEDateItem(
    private val date: Int,
    private val onClick: () -> Unit
) : ABMEHeadedItem() {

    override val header: DynamicString
        get() = DynamicString.StringResource(R.string.bmeRegistrationDateHeader)

    override val text: String
        get() = date.toString()

    fun onClick() {
        onClick.invoke()
    }

}
