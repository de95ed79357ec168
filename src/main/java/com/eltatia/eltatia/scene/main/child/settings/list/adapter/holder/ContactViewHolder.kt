/*
 * Shows a contact row with an optional title, info text, the item's display value and a call icon,
 * and forwards row taps to the bound item's onClick.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter.holder

import androidx.core.content.ContextCompat

import com.eltatia.eltatia.databinding.ItemContactBinding
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.ContactItem

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show

class ContactViewHolder(
    binding: ItemContactBinding
) : ASettingViewHolder<ContactItem>(binding) {

    init {
        // Registered once per holder; item is read at tap time, so after rebinding the tap goes to
        // the new item, and a null item is skipped.
        itemView.setOnClickDelayListener {
            item?.onClick()
        }
    }

    override fun bind(item: ContactItem) {
        super.bind(item)
        with(binding as ItemContactBinding) {
            // Holders are reused, so both branches set visibility: a blank title, whitespace
            // included, hides the view that an earlier item may have shown.
            when (item.title.isNotBlank()) {
                true -> {
                    settingContactTitle.setText(item.title)
                    settingContactTitle.show()
                }
                false -> settingContactTitle.beGone()
            }
            settingContactInfo.setText(item.info)
            settingContactInfo.show()
            settingContactPhone.setText(item.displayValue)
            iconCallImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    context, item.getCallDrawableResource()
                )
            )
        }
    }
}
