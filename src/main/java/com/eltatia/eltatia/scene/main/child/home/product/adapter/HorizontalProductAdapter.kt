/*
 * Shows a horizontal list that mixes two row kinds: equivalent products and category, family or
 * generic cross-sell entries. getItemViewType maps each item's class to a ProductType ordinal,
 * onCreateViewHolder picks the layout and holder for that ordinal, and onBindViewHolder passes the
 * item at the position to the holder's bind. The injected image, URL and price services are not
 * used here. They are handed to each holder it creates. Any item class outside the two handled
 * ones makes both lookups throw IllegalArgumentException.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.business.manager.IImageManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.databinding.ItemHorizontalCatFamGenBinding
import com.eltatia.eltatia.databinding.ItemHorizontalProductBinding
import com.eltatia.eltatia.manager.productPrice.IProductPriceManager
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.reference.AHorizontalProductHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.reference.HorizontalCatFamGenViewHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.reference.HorizontalProductViewHolder
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.ProductType
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.AHorizontalProductItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.HorizontalCatFamGenItem
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.reference.HorizontalProductItem
import fr.melteren.toolkit.adapter.AItemAdapter
import javax.inject.Inject

class HorizontalProductAdapter @Inject
/**
 * Every holder built by this adapter shares the same injected image manager and URL service. Only
 * product rows also receive the price manager.
 */
constructor(private val context: Context, private val imageManager: IImageManager, private val urlService: IUrlService, private val productPriceManager: IProductPriceManager) : AItemAdapter<AHorizontalProductItem, AHorizontalProductHolder<AHorizontalProductItem>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AHorizontalProductHolder<AHorizontalProductItem> {
        return when {
            // Equivalent product rows get the product layout and a holder that also receives the
            // price manager, so they can show prices.
            viewType == ProductType.EQUIVALENT.ordinal -> {
                val binding = ItemHorizontalProductBinding.inflate(LayoutInflater.from(context), parent, false)
                HorizontalProductViewHolder(binding, imageManager, urlService, productPriceManager) as AHorizontalProductHolder<AHorizontalProductItem>
            }
            // Cross-sell category, family or generic rows use their own layout, and their holder
            // is built without the price manager.
            viewType == ProductType.XSELL_CAT_FAM_GEN.ordinal -> {
                val binding = ItemHorizontalCatFamGenBinding.inflate(LayoutInflater.from(context), parent, false)
                HorizontalCatFamGenViewHolder(binding, imageManager, urlService) as AHorizontalProductHolder<AHorizontalProductItem>
            }
            else -> throw IllegalArgumentException("View type not handled in ${javaClass.simpleName}")
        }
    }

    override fun onBindViewHolder(holder: AHorizontalProductHolder<AHorizontalProductItem>, position: Int) {
        // The holder chosen in onCreateViewHolder already matches this item's class, because both
        // use the ordinal from getItemViewType.
        holder.bind(items[position])
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a HorizontalCatFamGenItem yields XSELL_CAT_FAM_GEN.ordinal, and
        // onCreateViewHolder turns that number into a HorizontalCatFamGenViewHolder.
        return when (items[position]) {
            is HorizontalProductItem -> ProductType.EQUIVALENT.ordinal
            is HorizontalCatFamGenItem -> ProductType.XSELL_CAT_FAM_GEN.ordinal
            else -> throw IllegalArgumentException("View type not handled in ${javaClass.simpleName}")
        }
    }
}
