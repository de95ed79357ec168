package com.eltatia.eltatia.scene.main.child.settings.list.adapter.holder

import android.view.ViewGroup

import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.ContactSettingItem

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

import kotlinx.android.synthetic.main.item_setting_contact.view.*

class ContactSettingViewHolder(
    parent: ViewGroup
) : ASettingViewHolder<ContactSettingItem>(parent, LAYOUT) {

    companion object {
        const val LAYOUT = R.layout.item_setting_contact
    }

    init {
        // Reads the currently bound item at click time, so one listener serves every item this
        // holder is recycled for; nothing happens before the first bind.
        itemView.setOnClickListener { item?.onClick() }
    }

    override fun bind(item: ContactSettingItem) {
        super.bind(item)

        // A null title or timetable hides its view, and a non-null one re-shows it, because a
        // recycled holder may still carry the previous item's visibility.
        item.title?.let {
            itemView.settingContactTitle.text = it
            itemView.settingContactTitle.show()
        } ?: itemView.settingContactTitle.beGone()

        item.timetable?.let {
            itemView.settingContactTimetable.text = it
            itemView.settingContactTimetable.show()
        } ?: itemView.settingContactTimetable.beGone()

        itemView.settingContactPhone.text = item.phoneNumber
    }
}
