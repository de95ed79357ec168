/*
 * Turns a list of setting items into RecyclerView rows of five layouts. getItemViewType maps each
 * item's class to a SettingType ordinal, onCreateViewHolder maps that ordinal back to the matching
 * holder and binding, and onBindViewHolder hands the item to that holder, so the two mappings must
 * stay in step.
 */
package com.eltatia.eltatia.scene.main.child.settings.list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.eltatia.eltatia.databinding.ItemContactBinding
import com.eltatia.eltatia.databinding.ItemSettingBinding
import com.eltatia.eltatia.databinding.ItemSettingFooterBinding
import com.eltatia.eltatia.databinding.ItemSettingSectionBinding
import com.eltatia.eltatia.databinding.ItemSettingVersionBinding
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.holder.ASettingViewHolder
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.holder.ContactViewHolder
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.holder.FooterSettingViewHolder
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.holder.SettingSectionViewHolder
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.holder.SettingViewHolder
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.holder.VersionSettingViewHolder
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.ASettingItem
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.ContactItem
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.SettingItem
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.SettingSectionItem
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.SettingType
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.VersionSettingItem

import fr.melteren.toolkit.adapter.AItemAdapter

import javax.inject.Inject

/**
 * The context is injected rather than taken from parent, so every row is inflated with this
 * context's theme and resources.
 */
class SettingsAdapter @Inject constructor(private val context: Context) :
    AItemAdapter<ASettingItem, ASettingViewHolder<ASettingItem>>() {
    /**
     * The casts are unchecked because each holder is typed on one item subclass; they hold only
     * while getItemViewType sends each subclass to its own holder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ASettingViewHolder<ASettingItem> {
        // Any view type other than the four listed, including FOOTER's ordinal, builds a footer
        // holder; attachToRoot is false because the RecyclerView attaches rows itself.
        return when {
            viewType == SettingType.SETTING.ordinal -> SettingViewHolder(
                ItemSettingBinding.inflate(LayoutInflater.from(context), parent, false)
            ) as ASettingViewHolder<ASettingItem>
            viewType == SettingType.SECTION.ordinal -> SettingSectionViewHolder(
                ItemSettingSectionBinding.inflate(LayoutInflater.from(context), parent, false)
            ) as ASettingViewHolder<ASettingItem>
            viewType == SettingType.CONTACT.ordinal -> ContactViewHolder(
                ItemContactBinding.inflate(LayoutInflater.from(context), parent, false)
            ) as ASettingViewHolder<ASettingItem>
            viewType == SettingType.VERSION.ordinal -> VersionSettingViewHolder(
                ItemSettingVersionBinding.inflate(LayoutInflater.from(context), parent, false)
            ) as ASettingViewHolder<ASettingItem>
            else -> FooterSettingViewHolder(
                ItemSettingFooterBinding.inflate(LayoutInflater.from(context), parent, false)
            ) as ASettingViewHolder<ASettingItem>
        }
    }

    /**
     * The item arrives typed as ASettingItem, and the holder picked from its view type is the one
     * whose bind expects that subclass.
     */
    override fun onBindViewHolder(holder: ASettingViewHolder<ASettingItem>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Any item that is not one of the four checked classes, such as a footer item, falls to
        // FOOTER.
        return when {
            item is SettingItem -> SettingType.SETTING.ordinal
            item is SettingSectionItem -> SettingType.SECTION.ordinal
            item is ContactItem -> SettingType.CONTACT.ordinal
            item is VersionSettingItem -> SettingType.VERSION.ordinal
            else -> SettingType.FOOTER.ordinal
        }
    }

    /**
     * True for section and plain setting rows past the first row; the first row, contacts, version
     * and footer never get one. Example: [section, setting, contact] gives false, true, false.
     */
    fun shouldDrawTopSeparator(position: Int): Boolean {
        val item = getItemOrNull(position)
        return position > 0 && (item is SettingSectionItem || item is SettingItem)
    }
}
