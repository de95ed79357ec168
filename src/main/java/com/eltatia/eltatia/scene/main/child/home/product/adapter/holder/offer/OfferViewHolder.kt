/*
 * Shows one offer row from the offer layout. Each bind resets the cart button, sets the type
 * label, its colour and view visibility from the offer type, writes the shipping delay text and
 * draws the prices into the price-labels view. The click listeners are attached once in init and
 * read the holder's item at click time. They call the info, add-to-cart and extra-price callbacks
 * of whatever item the row currently shows.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.offer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemOffreBinding
import com.eltatia.eltatia.manager.specific.ProductPriceOffersImpl
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.offer.OfferItem
import com.eltatia.shared.extension.view.setTextBold
import com.eltatia.shared.model.product.ProductOffer
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

class OfferViewHolder(parent: ViewGroup): AOfferHolder<OfferItem>(ItemOffreBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    private val itemBinding get() = binding as ItemOffreBinding

    override fun bind(item: OfferItem) {
        super.bind(item)

        // Undoes the icon-to-loader swap made by an add-to-cart click, so a recycled row never
        // keeps a loader from an earlier item.
        itemBinding.imgCart.show()
        itemBinding.loaderCart.beGone()

        val typeOffer = item.typeOffer
        // Each branch sets the visibility of the deadline and info views, because a recycled row
        // may still show another type. None and Unknown hide both and leave the type text as it
        // was. Only Premium shows the deadline and uses the offer title colour.
        when (typeOffer) {
            is ProductOffer.Type.None -> {
                itemBinding.itemDeadlines?.beGone()
                itemBinding.infoType?.beGone()
            }
            is ProductOffer.Type.Refurbished -> {
                itemBinding.itemDeadlines?.beGone()
                itemBinding.itemType?.text = context.resources.getString(R.string.homeProductOfferPanelRefurbishedTitle)
                itemBinding.itemType.setTextColor(ContextCompat.getColor(context, R.color.black))
                itemBinding.infoType?.show()
                itemBinding.ibInfoOffer?.show()
            }
            is ProductOffer.Type.Premium -> {
                itemBinding.itemDeadlines?.text = context.resources.getString(R.string.homeProductOfferPanelTimeLimitRefunded)
                itemBinding.itemType?.text = context.resources.getString(R.string.homeProductOfferPanelPremiumOffer)
                itemBinding.itemType.setTextColor(ContextCompat.getColor(context, R.color.offre_title))
                itemBinding.itemDeadlines?.show()
                itemBinding.infoType?.show()
                itemBinding.ibInfoOffer?.show()
            }
            is ProductOffer.Type.Standard -> {
                itemBinding.itemDeadlines?.beGone()
                itemBinding.itemType?.text = context.resources.getString(R.string.homeProductBestPrice)
                itemBinding.itemType.setTextColor(ContextCompat.getColor(context, R.color.black))
                itemBinding.infoType?.show()
                itemBinding.ibInfoOffer?.beGone()
            }
            is ProductOffer.Type.Unknown -> {
                itemBinding.itemDeadlines?.beGone()
                itemBinding.infoType?.beGone()
            }
        }

        itemBinding.itemPreparer.text = setTextBold(context, item.dayBeforeShipment)

        // A new ProductPriceOffersImpl on each bind writes the item's specific prices into the
        // labels view.
        val impl = ProductPriceOffersImpl()
        impl.productPriceOffers(
            itemBinding.productOfferPriceLabelsView,
            item.specificPrices,
            true
        )
    }

    companion object {
        /**
         * Also the view type that OfferAdapter returns and matches.
         */
        const val LAYOUT = R.layout.item_offre
    }

    init {
        itemBinding.ibInfoOffer.setOnClickListener {
            item?.onInfoClick()
        }
        itemBinding.itemAddToCard.setOnClickListener {
            // Swap the cart icon for a loader while the item is being added
            itemBinding.imgCart.beGone()
            itemBinding.loaderCart.show()
            item?.onAddToCartClick()
        }
        itemBinding.productOfferPriceLabelsView.setOnIconInfoClicked {
            item?.onExtraPriceClick()
        }
    }

}
