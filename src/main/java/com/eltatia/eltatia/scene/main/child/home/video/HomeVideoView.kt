/*
 * Contract the video presenter calls to render the list, loading, error and empty states, to
 * control the search bar, and to open a video in the player.
 */
package com.eltatia.eltatia.scene.main.child.home.video

import com.eltatia.eltatia.scene.main.child.IMainView
import com.eltatia.eltatia.scene.main.child.home.video.adapter.item.AHomeVideoItem
import com.eltatia.shared.model.video.Video

interface HomeVideoView : IMainView {

    fun clearItems()

    fun showItems(items: List<AHomeVideoItem>)

    fun showNoResult(show: Boolean)

    fun showError(show: Boolean)

    fun clearQuery()

    fun openSearchBar()

    fun goToPlayer(video: Video)

    fun showVehicleSelected(show: Boolean)

    fun showLoading(show: Boolean)


}
