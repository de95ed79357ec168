/*
 * Binds CultureItem entries to rows built from ItemCultureBinding, leaving each CultureViewHolder
 * to do all per-item rendering.
 */
package com.eltatia.eltatia.scene.culture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.databinding.ItemCultureBinding
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

class CultureAdapter @Inject constructor(
    private val context: Context
) : AItemAdapter<CultureItem, CultureViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CultureViewHolder {
        return CultureViewHolder(
            ItemCultureBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CultureViewHolder, position: Int) {
        holder.bind(items[position])
    }

}
