/*
 * Maps each comparator item class to a view type and builds the matching holder from a generated
 * binding. Both image item kinds use the product image layout. Holders are constructed with the
 * public callbacks, origin, columnCount and isManufacturerDeleteButtonVisible, so these must be
 * set before the first holder is created. Reading an unset lateinit property throws
 * UninitializedPropertyAccessException. The values are captured at creation, so changing them
 * later affects only holders created afterwards. Binding resets the row background to white and
 * then delegates to the holder's bind.
 */
package com.eltatia.eltatia.scene.main.child.home.comparator.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.business.manager.IImageManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemComparatorProductBinding
import com.eltatia.eltatia.databinding.ItemComparatorProductImageBinding
import com.eltatia.eltatia.databinding.ItemComparatorRatingBinding
import com.eltatia.eltatia.databinding.ItemComparatorTextBinding
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.manager.productPrice.IProductPriceManager
import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.holder.AComparatorHolder
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.holder.ComparatorManufacturerImageHolder
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.holder.ComparatorProductHolder
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.holder.ComparatorProductImageHolder
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.holder.ComparatorRatingHolder
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.holder.ComparatorTextHolder
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.AComparatorItem
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorCellType
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorManufacturerImageItem
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorProductImageItem
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorProductItem
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorRatingItem
import com.eltatia.eltatia.scene.main.child.home.comparator.adapter.item.ComparatorTextItem
import com.eltatia.shared.model.product.Product
import fr.melteren.toolkit.adapter.AItemAdapter
import fr.melteren.toolkit.utils.string.DynamicString
import javax.inject.Inject

class ComparatorAdapter @Inject constructor(
    private val context: Context,
    private val analyticsManager: AnalyticsManager,
    private val imageManager: IImageManager,
    private val priceManager: IProductPriceManager,
    private val urlService: IUrlService,
    private val homeService: HomeService,
) : AItemAdapter<AComparatorItem, AComparatorHolder<AComparatorItem>>() {

    /**
     * Passed only to product holders.
     */
    lateinit var origin: Origin
    /**
     * Shared by both image holders and receives the id of the product whose removal was requested.
     */
    lateinit var onDeletedClicked: (Product.Id) -> Unit
    /**
     * Given to every text holder.
     */
    lateinit var onTooltipClicked: (bodyTooltip: DynamicString, dynamicTitle: DynamicString) -> Unit
    /**
     * Passed to every holder type. It stays 0 until a caller sets it, typically from the count the
     * view receives in addItems.
     */
    var columnCount = 0
    /**
     * Read only when manufacturer image holders are created.
     */
    var isManufacturerDeleteButtonVisible = false

    override fun getItemViewType(position: Int): Int {
        Log.i("itemViewType", items[position].toString())
        // The view type is the ordinal of ComparatorCellType. onCreateViewHolder switches on the
        // same ordinals, so a new item class needs a branch in both places, and any other class
        // throws here.
        return when (items[position]) {
            is ComparatorTextItem -> ComparatorCellType.TEXT.ordinal
            is ComparatorRatingItem -> ComparatorCellType.RATING.ordinal
            is ComparatorProductItem -> ComparatorCellType.PRODUCT.ordinal
            is ComparatorProductImageItem -> ComparatorCellType.IMAGE_PRODUCT.ordinal
            is ComparatorManufacturerImageItem -> ComparatorCellType.IMAGE_MANUFACTURER.ordinal
            else -> {
                throw IllegalArgumentException("item ${items[position].javaClass.simpleName} not handled")
            }
        }
    }


    /**
     * Each holder is typed on its own item subtype. The cast holds only because getItemViewType
     * pairs every item class with the matching holder, so a mismatched pair fails at bind time
     * rather than here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AComparatorHolder<AComparatorItem> {
        return when (viewType) {
            ComparatorCellType.TEXT.ordinal -> {
                val binding = ItemComparatorTextBinding.inflate(LayoutInflater.from(context), parent, false)
                ComparatorTextHolder(binding, onTooltipClicked, columnCount)
            }
            ComparatorCellType.RATING.ordinal -> {
                val binding = ItemComparatorRatingBinding.inflate(LayoutInflater.from(context), parent, false)
                ComparatorRatingHolder(binding, columnCount)
            }
            ComparatorCellType.PRODUCT.ordinal -> {
                val binding = ItemComparatorProductBinding.inflate(LayoutInflater.from(context), parent, false)
                ComparatorProductHolder(binding, analyticsManager, homeService, priceManager, columnCount, origin)
            }
            ComparatorCellType.IMAGE_PRODUCT.ordinal -> {
                val binding = ItemComparatorProductImageBinding.inflate(LayoutInflater.from(context), parent, false)
                ComparatorProductImageHolder(binding, imageManager, columnCount, onDeletedClicked)
            }
            ComparatorCellType.IMAGE_MANUFACTURER.ordinal -> {
                val binding = ItemComparatorProductImageBinding.inflate(LayoutInflater.from(context), parent, false)
                ComparatorManufacturerImageHolder(binding, imageManager, urlService, columnCount, isManufacturerDeleteButtonVisible, onDeletedClicked)
            }
            else -> {
                throw IllegalArgumentException("ViewType $viewType not handled")
            }
        } as AComparatorHolder<AComparatorItem>
    }

    override fun onBindViewHolder(holder: AComparatorHolder<AComparatorItem>, position: Int) {
        // Reset on every bind, so a background left on a reused holder from an earlier bind does
        // not carry over unless bind sets it again.
        holder.itemView.setBackgroundColor(context.getColor(R.color.white))
        holder.bind(items[position])
    }
}
