/*
 * Settings row for a customer-service contact that holds its display texts and a click callback,
 * and picks an icon from its contact type.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.item

import androidx.annotation.DrawableRes
import com.eltatia.eltatia.R
import com.eltatia.shared.model.customerService.ContactType

class ContactItem(

    val title: String,
    val info: String,
    val displayValue: String,
    private val callType: ContactType,
    private val onClick: () -> Unit

) : ASettingItem() {

    fun onClick() {
        onClick.invoke()
    }

    @DrawableRes
    fun getCallDrawableResource(): Int {
        // This is exhaustive over ContactType, so adding an enum value stops compilation here
        // until it gets a drawable.
        return when (callType) {
            ContactType.PHONE -> R.drawable.ic_btn_call
            ContactType.WHATSAPP -> R.drawable.ic_whatsapp
        }
    }
}
