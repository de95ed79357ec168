/*
 * Operations the video presenter calls on its screen: toggle loading, error and no-result
 * indicators, set or clear list items, control the search bar, open the player.
 */
package com.eltatia.eltatia.scene.main.child.settings.video

import com.eltatia.eltatia.scene.main.child.IMainView
import com.eltatia.eltatia.scene.main.child.settings.video.adapter.item.ASettingVideoItem

interface SettingsVideoView : IMainView {
    fun clearQuery()
    fun openSearchBar()

    fun showLoading(show: Boolean)

    fun showError(show: Boolean)

    fun showVehicleSelected(show: Boolean)

    fun showNoResult(show: Boolean)

    fun showItems(items: List<ASettingVideoItem>)

    fun clearItems()

    fun goToPlayer(videoId: String)
}
