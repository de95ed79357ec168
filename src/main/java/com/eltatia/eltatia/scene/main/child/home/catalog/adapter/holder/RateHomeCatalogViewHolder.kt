package com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder

import android.view.ViewGroup
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.RateHomeCatalogItem
import com.eltatia.eltatia.widget.rating.RatingView
import kotlinx.android.synthetic.main.item_home_catalog_rate.view.*

class RateHomeCatalogViewHolder(parent: ViewGroup) : com.eltatia.eltatia.scene.main.child.home.catalog.adapter.holder.AHomeCatalogViewHolder<RateHomeCatalogItem>(parent, LAYOUT) {
    init {
        // A close with no bound item is ignored.
        itemView.homeCatalogRatingCloseButton.setOnClickListener { item?.feedBackManager?.setBannerClosed() }
    }

    override fun bind(item: RateHomeCatalogItem) {
        super.bind(item)

        // The rating view is set up again on every bind, with this item's controller, managers and
        // activity.
        itemView.homeCatalogRatingView.configure(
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
