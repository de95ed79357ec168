/*
 * Builds the listing rows of a RecyclerView from a list of AHomeListingItem subclasses.
 * getItemViewType maps each item class to a HomeListingType ordinal, and onCreateViewHolder turns
 * that ordinal back into the matching holder, so the two `when` blocks must cover the same types.
 * Product rows also carry a compare checkbox: the adapter keeps the chosen products in a set
 * capped at COMPARATOR_MAX_ITEM and reports the new size through onProductCompared, which must be
 * assigned before any click or reset. getItemSpanSize and getSpanCount give grid span sizes, and
 * thresholdListener hears about every bind.
 */
package com.eltatia.eltatia.scene.main.child.home.listing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import com.eltatia.business.manager.IImageManager
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.component.dialog.IDialogComponent
import com.eltatia.eltatia.databinding.ItemHomeListingBannerImageBinding
import com.eltatia.eltatia.databinding.ItemHomeListingCompatabiltyInfoBinding
import com.eltatia.eltatia.databinding.ItemHomeListingLegalNoticeBinding
import com.eltatia.eltatia.databinding.ItemHomeListingLoadingBinding
import com.eltatia.eltatia.databinding.ItemHomeListingProductBinding
import com.eltatia.eltatia.databinding.ItemHomeListingSiblingGenericsBinding
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.listingComparatorFull
import com.eltatia.eltatia.manager.productPrice.IProductPriceManager
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.holder.AHomeListingHolder
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.holder.HomeListingCompatibilityInfoHolder
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.holder.HomeListingImageBannerHolder
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.holder.HomeListingLegalNoticeHolder
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.holder.HomeListingLoadingHolder
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.holder.HomeListingProductHolder
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.holder.HomeListingSiblingGenericsHolder
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.AHomeListingItem
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingBannerItem
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingCompatibilityInfoItem
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingLegalNoticeItem
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingLoadingItem
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingProductItem
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingSiblingGenericsItem
import com.eltatia.eltatia.scene.main.child.home.listing.adapter.item.HomeListingType
import com.eltatia.shared.model.product.Product
import fr.melteren.toolkit.adapter.AItemAdapter
import fr.melteren.toolkit.widget.recycler.ScrollThresholdListener
import javax.inject.Inject

class HomeListingAdapter @Inject constructor(
    private val context: Context,
    private val analyticsManager: AnalyticsManager,
    private val imageManager: IImageManager,
    private val priceManager: IProductPriceManager,
    private val urlService: IUrlService
) : AItemAdapter<AHomeListingItem, AHomeListingHolder<AHomeListingItem>>() {

    // region CONSTANTS
    companion object {
        /**
         * Cap on compared products: with 5 already in the set, checking a sixth row is rejected.
         */
        private const val COMPARATOR_MAX_ITEM = 5
    }
    // endregion

    // region DIALOG
    @Inject
    lateinit var dialogComponent: IDialogComponent
    // endregion

    // region CALLBACKS
    lateinit var onProductCompared: (size: Int) -> Unit
    /**
     * Gets the bound position and the current itemCount on every bind; when it is null, binding
     * just skips the call.
     */
    var thresholdListener: ScrollThresholdListener? = null
    // endregion

    // region COMPARATOR
    private val comparedProducts = mutableSetOf<Product>()
    // endregion

    // region OVERRIDE
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AHomeListingHolder<AHomeListingItem> {
        // The viewType is always an ordinal produced by getItemViewType, so a value without a
        // branch here means the two mappings have drifted apart.
        return when (viewType) {
            // Product rows are the only holders that need the URL and price services; image
            // banners are the only other holders that get imageManager.
            HomeListingType.PRODUCT.ordinal -> HomeListingProductHolder(
                ItemHomeListingProductBinding.inflate(LayoutInflater.from(context), parent, false),
                urlService,
                imageManager,
                priceManager
            )
            HomeListingType.LOADING.ordinal -> HomeListingLoadingHolder(ItemHomeListingLoadingBinding.inflate(LayoutInflater.from(context), parent, false))
            HomeListingType.LEGAL.ordinal -> {
                HomeListingLegalNoticeHolder(ItemHomeListingLegalNoticeBinding.inflate(LayoutInflater.from(context), parent, false))
            }
            HomeListingType.COMPATIBILITY.ordinal -> HomeListingCompatibilityInfoHolder(ItemHomeListingCompatabiltyInfoBinding.inflate(LayoutInflater.from(context), parent, false))
            HomeListingType.SIBLING_GENERICS.ordinal -> HomeListingSiblingGenericsHolder(ItemHomeListingSiblingGenericsBinding.inflate(LayoutInflater.from(context), parent, false))
            HomeListingType.BANNER.ordinal -> HomeListingImageBannerHolder(ItemHomeListingBannerImageBinding.inflate(LayoutInflater.from(context), parent, false), imageManager)

            else -> {
                // Fails fast when a viewType has no holder.
                throw IllegalArgumentException("ViewType $viewType not handled")
            }
        } as AHomeListingHolder<AHomeListingItem>
    }

    /**
     * Only product rows are given the compare behaviour. The click listener is set again on each
     * bind because holders are recycled, and each listener captures the item at this position.
     */
    override fun onBindViewHolder(holder: AHomeListingHolder<AHomeListingItem>, position: Int) {
        (holder.binding as? ItemHomeListingProductBinding)?.let { holderBinding ->
            val item: HomeListingProductItem = items[position] as HomeListingProductItem

            holderBinding.listingCompareCheckbox.setOnClickListener { view ->
                view as CompoundButton
                // When the click listener runs, the checkbox has already toggled itself, so
                // isChecked is the state the user asked for.
                if (view.isChecked) {
                    // Example: with 4 products compared the fifth is added; with 5 compared, a
                    // sixth click logs the full-comparator event, shows the dialog and unchecks
                    // the box.
                    if (comparedProducts.size < COMPARATOR_MAX_ITEM) {
                        comparedProducts.add(item.product)
                    } else {
                        analyticsManager.listingComparatorFull()
                        dialogComponent.displaySingleChoiceDialog(
                            context = context,
                            title = R.string.homeListingComparatorTooManyItemsTitle,
                            content = R.string.homeListingComparatorTooManyItemsBody,
                            neutralText = R.string.understood
                        )
                        // Undoes the toggle the click just made, so the checkbox matches the set,
                        // which did not change.
                        view.isChecked = false
                    }
                } else {
                    // Removing a product that is not in the set leaves it unchanged.
                    comparedProducts.remove(item.product)
                }
                // Called after every click, rejected ones included, so the listener may get a size
                // that has not changed.
                onProductCompared(comparedProducts.size)
            }
            // Set before holder.bind so a recycled row shows whether its own product is in the
            // set, not the state of the row it last held.
            item.isCompared = comparedProducts.contains(item.product)
        }

        holder.bind(items[position])
        // Runs after the bind, giving the listener the position and the list size at that moment.
        thresholdListener?.onBind(position, itemCount)
    }

    /**
     * Must stay in step with onCreateViewHolder; any item class without a branch throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is HomeListingProductItem -> HomeListingType.PRODUCT.ordinal
            is HomeListingLoadingItem -> HomeListingType.LOADING.ordinal
            is HomeListingLegalNoticeItem -> HomeListingType.LEGAL.ordinal
            is HomeListingBannerItem -> HomeListingType.BANNER.ordinal
            is HomeListingCompatibilityInfoItem -> HomeListingType.COMPATIBILITY.ordinal
            is HomeListingSiblingGenericsItem -> HomeListingType.SIBLING_GENERICS.ordinal
            else -> throw IllegalArgumentException("item ${items[position].javaClass.simpleName} not handled")
        }
    }

    /**
     * Product rows take the homeListingProductSpanSize resource, while every other row type shares
     * homeListingProgressSpanSize; both are read from the given context's resources on each call.
     */
    fun getItemSpanSize(context: Context, position: Int): Int {
        return when (val item = items[position]) {
            is HomeListingProductItem -> context.resources.getInteger(R.integer.homeListingProductSpanSize)
            is HomeListingLoadingItem -> context.resources.getInteger(R.integer.homeListingProgressSpanSize)
            is HomeListingLegalNoticeItem -> context.resources.getInteger(R.integer.homeListingProgressSpanSize)
            is HomeListingBannerItem -> context.resources.getInteger(R.integer.homeListingProgressSpanSize)
            is HomeListingCompatibilityInfoItem -> context.resources.getInteger(R.integer.homeListingProgressSpanSize)
            is HomeListingSiblingGenericsItem -> context.resources.getInteger(R.integer.homeListingProgressSpanSize)
            else -> throw IllegalArgumentException("item ${items[position].javaClass.simpleName} not handled")
        }
    }

    /**
     * Total span count for the grid, read from resources so it can vary by configuration.
     */
    fun getSpanCount(context: Context): Int = context.resources.getInteger(R.integer.homeListingSpanCount)

    // endregion

    // region ADAPTER
    fun getComparedProducts(): Set<Product> = comparedProducts

    /**
     * Equals the size passed to the last onProductCompared call, since every change to the set is
     * followed by that callback.
     */
    fun getComparedProductsQuantity() = comparedProducts.size

    fun resetSelectedProducts() {
        // Empties the selection and reports 0 through onProductCompared.
        comparedProducts.clear()
        onProductCompared(comparedProducts.size)
    }

    fun removeComparedItem(item: Product) {
        // Reports the new size even when the product was not in the set.
        comparedProducts.remove(item)
        onProductCompared(comparedProducts.size)
    }
    // endregion
}
