/*
 * Shows one top filter value as an image tile with a name and a check mark when selected. Each
 * bind replaces the state-update subscription, which works on IO and delivers on the main thread,
 * so selection changes redraw the tile without a rebind.
 */
package com.eltatia.eltatia.scene.filters.adapter.holder

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.eltatia.business.manager.IImageManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.filters.adapter.item.FilterTopValueItem
import com.eltatia.shared.extension.rx.sub

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.utils.RxUtils

import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.item_filter_top_value.view.*

class FilterTopValueHolder(parent: ViewGroup,
                           private val imageManager: IImageManager) :
    AFilterHolder<FilterTopValueItem>(parent, R.layout.item_filter_top_value) {

    companion object {
        @LayoutRes
        @JvmField
        val LAYOUT = R.layout.item_filter_top_value
    }

    private var imageRequest: IImageManager.ImageRequest? = null
    private var stateUpdateDisposable: Disposable? = null

    init {
        // The item is read at click time, so a recycled holder forwards the click to its newest
        // item.
        itemView.setOnClickListener { item?.onClick() }
    }

    override fun bind(item: FilterTopValueItem) {
        super.bind(item)

        // The previous item's subscription is disposed first, or a recycled holder would keep
        // redrawing for an item it no longer shows.
        stateUpdateDisposable?.dispose()
        stateUpdateDisposable = item.listenStateUpdate()
            .subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
            .observeOn(RxUtils.getScheduler(RxUtils.Scheduler.MAIN_THREAD))
            .sub { onStateUpdated() }

        // Nothing is reloaded when the URL matches the last request. Otherwise the old load is
        // cancelled and the image cleared, so the previous picture is not shown while loading.
        if (imageRequest?.url != item.imageUrl) {
            imageRequest?.cancel()
            itemView.itemFilterTopImage.setImageDrawable(null)
            imageRequest = imageManager.loadImage(item.imageUrl, itemView.itemFilterTopImage)
        }

        itemView.itemFilterTopValue.text = item.name
        onStateUpdated()
    }

    private fun onStateUpdated() {
        itemView.itemFilterTopBackground.background = item?.let { resources.getDrawable(it.backgroundRes) }

        if (item?.isSelected() == true) {
            itemView.itemFilterTopCheck.show()
        } else {
            itemView.itemFilterTopCheck.beGone()
        }
    }
}
