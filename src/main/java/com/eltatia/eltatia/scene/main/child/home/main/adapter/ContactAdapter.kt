/*
 * Shows ContactItem entries: it inflates an ItemContactBinding row for each holder and binds the
 * item at the requested position.
 */
package com.eltatia.eltatia.scene.main.child.home.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.ItemContactBinding
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.holder.ContactViewHolder
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.ContactItem
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

/**
 * The injected Context is used only for the LayoutInflater. The row is inflated with attachToRoot
 * false, so the RecyclerView can attach it itself.
 */
class ContactAdapter @Inject constructor(
    private val context: Context,
) : AItemAdapter<ContactItem, ContactViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = ItemContactBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        // This reads items by direct index, without the getItemOrNull guard that the sibling
        // adapters use, so the position must lie within items.
        holder.bind(items[position])
    }

}
