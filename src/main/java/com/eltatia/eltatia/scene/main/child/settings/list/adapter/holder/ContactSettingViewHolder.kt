/*
 * Binds a contact row of the settings list. The title and timetable lines are shown only when the
 * item has them and hidden otherwise, the phone number is set on every bind, and a tap on the row
 * runs the click action of the item bound at that moment.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemSettingContactBinding
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.ContactSettingItem

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

class ContactSettingViewHolder(
    parent: ViewGroup
) : ASettingViewHolder<ContactSettingItem>(ItemSettingContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    /**
     * The cast holds because the constructor hands the base an ItemSettingContactBinding.
     */
    private val itemBinding get() = binding as ItemSettingContactBinding

    companion object {
        const val LAYOUT = R.layout.item_setting_contact
    }

    init {
        // The listener is registered once, but it reads the item when the tap happens, so a
        // recycled row calls the item it currently shows; with no item, a tap does nothing.
        itemView.setOnClickListener { item?.onClick() }
    }

    override fun bind(item: ContactSettingItem) {
        super.bind(item)

        // Each missing value hides its view, so a reused row does not keep text from a previous
        // item.
        item.title?.let {
            itemBinding.settingContactTitle.text = it
            itemBinding.settingContactTitle.show()
        } ?: itemBinding.settingContactTitle.beGone()

        item.timetable?.let {
            itemBinding.settingContactTimetable.text = it
            itemBinding.settingContactTimetable.show()
        } ?: itemBinding.settingContactTimetable.beGone()

        itemBinding.settingContactPhone.text = item.phoneNumber
    }
}
