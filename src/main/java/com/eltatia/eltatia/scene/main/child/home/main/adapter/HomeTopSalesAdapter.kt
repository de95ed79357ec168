/*
 * Adapter for HomeMainItem entries shown as top-sales cells. It has the same structure as the
 * accessory adapter, but inflates ItemHomeTopSalesBinding and builds a HomeTopSalesViewHolder with
 * the shared imageManager.
 */
package com.eltatia.eltatia.scene.main.child.home.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.databinding.ItemHomeTopSalesBinding
import com.eltatia.eltatia.scene.main.child.home.main.adapter.holder.HomeTopSalesViewHolder
import com.eltatia.eltatia.scene.main.child.home.main.adapter.item.HomeMainItem
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

class HomeTopSalesAdapter @Inject constructor(
    private val context: Context,
    private val imageManager: IImageManager
) : AItemAdapter<HomeMainItem, HomeTopSalesViewHolder>() {
    /**
     * One layout is used for every viewType. Passing parent with attachToRoot false applies the
     * parent's layout params while leaving attachment to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTopSalesViewHolder {
        val itemBinding = ItemHomeTopSalesBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return HomeTopSalesViewHolder(itemBinding, imageManager)
    }
    override fun onBindViewHolder(holder: HomeTopSalesViewHolder, position: Int) {
        // Positions with no item, where getItemOrNull returns null, are skipped rather than
        // throwing, so the holder keeps its previous content.
        getItemOrNull(position)?.let { holder.bind(it) }
    }
}
