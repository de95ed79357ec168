/*
 * Lets the presenter show items, open links, toggle the connect button and close the screen.
 */
package com.eltatia.eltatia.scene.loyalty.info

import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.loyalty.info.adapter.item.ALoyaltyInfoItem
import fr.melteren.toolkit.Url

interface LoyaltyInfoView : IView {
    fun showItems(items: List<ALoyaltyInfoItem>)
    fun openLink(url: Url)
    fun showConnectBtn(show: Boolean)
    fun finishView()
}
