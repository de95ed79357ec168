/*
 * Adapter for HomeMainItem entries shown as accessory cells. Each holder gets an inflated
 * ItemHomeAccessoryBinding and the shared imageManager, and binding looks up the item by position.
 */
package com.eltatia.eltatia.scene.main.child.home.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemHomeAccessoryBinding
import com.eltatia.eltatia.scene.main.child.home.main.adapter.holder.HomeAccessoryViewHolder
import com.eltatia.eltatia.scene.main.child.home.main.adapter.item.HomeMainItem
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

class HomeAccessoryAdapter @Inject constructor(
    private val context: Context,
    private val imageManager: IImageManager
) : AItemAdapter<HomeMainItem, HomeAccessoryViewHolder>() {
    /**
     * One layout is used for every viewType. Passing parent with attachToRoot false applies the
     * parent's layout params without adding the view twice.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeAccessoryViewHolder {
        val itemBinding = ItemHomeAccessoryBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return HomeAccessoryViewHolder(itemBinding, imageManager)
    }
    override fun onBindViewHolder(holder: HomeAccessoryViewHolder, position: Int) {
        // If getItemOrNull finds no item, nothing is bound, so a stale holder keeps its previous
        // content.
        getItemOrNull(position)?.let { holder.bind(it) }
    }
}
