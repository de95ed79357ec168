/*
 * Binds a product video page: each bind loads the item's YouTube video into the embedded web view
 * and installs a chrome client. That client sends fullscreen requests to the native player through
 * the player manager.
 */
package com.eltatia.eltatia.scene.main.child.home.product.adapter.holder.slider

import android.app.Activity
import android.view.View
import android.webkit.WebChromeClient

import com.eltatia.eltatia.databinding.ItemProductVideoSliderBinding
import com.eltatia.eltatia.manager.player.IPlayerManager
import com.eltatia.eltatia.scene.main.child.home.product.adapter.item.slider.SliderVideoItem

class SliderVideoViewHolder(
    binding: ItemProductVideoSliderBinding,
    val playerManager: IPlayerManager,
) : AImageSliderHolder<SliderVideoItem>(binding) {

    override fun bind(item: SliderVideoItem) {
        super.bind(item = item)

        (binding as ItemProductVideoSliderBinding).apply {
            embedYoutubeWebView.loadYoutubeVideo(
                context = context,
                videoId = item.videoId
            )
            // Fullscreen requests are handed over to the native player instead of the web view
            embedYoutubeWebView.webChromeClient = object : WebChromeClient() {

                // The callback is ended at once because no custom view is ever shown, and the
                // reload puts the inline embed back in its loaded state.
                override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
                    // This cast requires the web view's context to be an Activity; any other
                    // context throws here.
                    playerManager.playVideo(context as Activity, item.videoId)
                    callback?.onCustomViewHidden()
                    embedYoutubeWebView.reload()
                }

                override fun onHideCustomView() { }
            }
        }
    }
}
