/*
 * Turns a list of LanguageItem rows into RecyclerView rows. Each new row inflates the item layout
 * into a LanguageViewHolder, and binding passes the item at that position to the holder.
 */
package com.eltatia.eltatia.scene.main.child.settings.language.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.eltatia.eltatia.databinding.ItemLanguageBinding

import fr.melteren.toolkit.adapter.AItemAdapter

import javax.inject.Inject

class LanguageAdapter @Inject constructor(
    private val context: Context
) : AItemAdapter<LanguageItem, LanguageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself. The injected
        // context is used rather than the parent's.
        val binding = ItemLanguageBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return LanguageViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
