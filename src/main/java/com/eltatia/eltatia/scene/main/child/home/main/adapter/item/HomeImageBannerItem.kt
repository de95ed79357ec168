/*
 * Holds what a banner cell needs: the banner URL as a string, trimmed overlay and condition texts,
 * and two optional callbacks that the holder triggers.
 */
package com.eltatia.eltatia.scene.main.child.home.main.adapter.item

import com.eltatia.eltatia.scene.main.child.home.catalog.adapter.item.AHomeCatalogItem
import fr.melteren.toolkit.Url

class HomeImageBannerItem(
    id: String,
    private val bannerUrl: Url,
    overlayText: String,
    conditionText: String,
    private val onBannerClick: (() -> Unit)? = null,
    private val onSeeConditionTextClick: (() -> Unit)? = null
): AHomeCatalogItem(id) {

    private val rawOverlayText = overlayText
    private val rawConditionText = conditionText

    val imageUrl get() = bannerUrl.toString()
    /**
     * False when the item was built without a banner callback, which is the default.
     */
    val isBannerClickable get() = onBannerClick != null
    val overlayText get() = rawOverlayText.trim()
    val conditionText get() = rawConditionText.trim()

    fun onBannerClick() {
        onBannerClick?.invoke()
    }

    fun onSeeConditionTextClick() {
        onSeeConditionTextClick?.invoke()
    }

}
