package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.offer

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.specific.ProductPriceOffersImpl
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.offer.OfferItem
import com.eltatia.shared.extension.view.setTextBold
import com.eltatia.shared.model.product.ProductOffer
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show
import kotlinx.android.synthetic.main.item_offre.view.*

class OfferViewHolder(parent: ViewGroup): AOfferHolder<OfferItem>(parent, LAYOUT) {

    // Holders are recycled, so every branch must set each view it touches, or state from a
    // previous offer stays visible.
    override fun bind(item: OfferItem) {
        super.bind(item)

        // Undo the loading state left by an earlier add-to-cart tap on this recycled row.
        itemView.img_cart.show()
        itemView.loaderCart.beGone()

        val typeOffer = item.typeOffer
        when (typeOffer) {
            is ProductOffer.Type.None -> {
                itemView.item_deadlines?.beGone()
                itemView.info_type?.beGone()
            }
            is ProductOffer.Type.Refurbished -> {
                itemView.item_deadlines?.beGone()
                itemView.itemType?.text = context.resources.getString(R.string.homeProductOfferPanelRefurbishedTitle)
                itemView.itemType.setTextColor(ContextCompat.getColor(context, R.color.black))
                itemView.info_type?.show()
                itemView.ibInfoOffer?.show()
            }
            is ProductOffer.Type.Premium -> {
                itemView.item_deadlines?.text = context.resources.getString(R.string.homeProductOfferPanelTimeLimitRefunded)
                itemView.itemType?.text = context.resources.getString(R.string.homeProductOfferPanelPremiumOffer)
                itemView.itemType.setTextColor(ContextCompat.getColor(context, R.color.offre_title))
                itemView.item_deadlines?.show()
                itemView.info_type?.show()
                itemView.ibInfoOffer?.show()
            }
            is ProductOffer.Type.Standard -> {
                itemView.item_deadlines?.beGone()
                itemView.itemType?.text = context.resources.getString(R.string.homeProductBestPrice)
                itemView.itemType.setTextColor(ContextCompat.getColor(context, R.color.black))
                itemView.ibInfoOffer?.beGone()
            }
            is ProductOffer.Type.Unknown -> {
                itemView.item_deadlines?.beGone()
                itemView.info_type?.beGone()
            }
        }

        // Rebuilt on every bind; the final true is passed straight to productPriceOffers.
        itemView.itemPreparer.text = setTextBold(context, item.dayBeforeShipment)

        val impl = ProductPriceOffersImpl()
        impl.productPriceOffers(
            itemView.productOfferPriceLabelsView,
            item.specificPrices,
            true
        )
    }

    companion object {
        const val LAYOUT = R.layout.item_offre
    }

    // Listeners are set once per holder and read the current item when clicked, so they follow
    // rebinding; item is null until the first bind.
    init {
        itemView.ibInfoOffer.setOnClickListener {
            item?.onInfoClick()
        }
        // The loader stays visible until the next bind resets it in bind.
        itemView.item_add_to_card.setOnClickListener {
            // Swap the cart icon for a loader while the item is being added
            itemView.img_cart.beGone()
            itemView.loaderCart.show()
            item?.onAddToCartClick()
        }
        itemView.productOfferPriceLabelsView.setOnIconInfoClicked {
            item?.onExtraPriceClick()
        }
    }

}
