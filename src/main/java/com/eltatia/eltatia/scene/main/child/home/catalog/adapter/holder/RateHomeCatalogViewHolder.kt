/*
 * View holder for the rating banner row: each bind configures the rating widget with the item's
 * controller, managers and activity, and the close button reports the banner as closed.
 */
package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ItemHomeCatalogRateBinding
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.RateHomeCatalogItem
import com.eltatia.eltatia.widget.rating.RatingView

class RateHomeCatalogViewHolder(parent: ViewGroup) : com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder.AHomeCatalogViewHolder<RateHomeCatalogItem>(ItemHomeCatalogRateBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {

    private val itemBinding get() = binding as ItemHomeCatalogRateBinding
    init {
        // Safe calls make a close tap do nothing before any bind or when the item has no feedback
        // manager.
        itemBinding.homeCatalogRatingCloseButton.setOnClickListener { item?.feedBackManager?.setBannerClosed() }
    }

    override fun bind(item: RateHomeCatalogItem) {
        super.bind(item)

        // Configured on every bind with the home origin, so after recycling the widget uses the
        // current item's dependencies.
        itemBinding.homeCatalogRatingView.configure(
            item.controller,
            item.analyticsManager,
            item.feedBackManager,
            RatingView.Origin.HOME,
            item.activity
        )
    }

    companion object {
        const val LAYOUT = R.layout.item_home_catalog_rate
    }
}
