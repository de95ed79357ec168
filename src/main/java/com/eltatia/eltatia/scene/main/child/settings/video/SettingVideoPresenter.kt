/*
 * Drives the video settings list: it fetches search results for the current query, caches the last
 * result so reattaching redraws without refetching, and turns it into header and video items for
 * the view. Query changes go through a shared flow whose collector, started in onAttached, resets
 * the view at once and then runs a debounced search. onResume and retry push the current query
 * through the same flow to refetch. A response that arrives after the query has changed is
 * dropped.
 */
package com.eltatia.eltatia.scene.main.child.settings.video

import com.eltatia.business.service.IVehicleService
import com.eltatia.business.service.IVideoService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.videoPlayed
import com.eltatia.eltatia.manager.analytics.extension.videoSearchResultDisplayed
import com.eltatia.eltatia.manager.analytics.extension.videoSearchUsed
import com.eltatia.eltatia.scene.main.child.AMainPresenter
import com.eltatia.eltatia.scene.main.child.settings.video.adapter.item.ASettingVideoItem
import com.eltatia.eltatia.scene.main.child.settings.video.adapter.item.HeaderSettingVideoItem
import com.eltatia.eltatia.scene.main.child.settings.video.adapter.item.SettingVideoItem
import com.eltatia.shared.extension.coroutines.debounce
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.video.Video
import com.eltatia.shared.model.video.VideoSearch

import fr.melteren.toolkit.utils.string.DynamicString

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class SettingVideoPresenter @Inject constructor(
    private val videoService: IVideoService,
    private val vehicleService: IVehicleService,
    private val analyticsManager: AnalyticsManager
) : AMainPresenter<SettingsVideoView>() {

    /**
     * Vehicle seen at the last reset in onResume; a different selection there forces a new search.
     */
    private var currentSelectedVehicle: Vehicle? = null
    /**
     * Makes videoSearchUsed fire at most once per presenter instance.
     */
    private var searchUsed: Boolean = false
    /**
     * Cached result for query; null means it must be fetched again.
     */
    private var videoSearch: VideoSearch? = null
    private var query: String = ""
    /**
     * With no replay, a newly started collector gets no old queries. One slot with DROP_OLDEST
     * lets tryEmit always succeed and keeps only the newest pending query. A value emitted while
     * nothing collects is lost.
     */
    private val querySharedFlow = MutableSharedFlow<String>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private var firstLoading: Boolean = true

    override fun onBackPressed(): Boolean {
        // A non-empty query is cleared through the view and false is returned; true is returned
        // only once the query is already empty.
        return if (query.isNotEmpty()) {
            view?.clearQuery()
            false
        } else {
            true
        }
    }

    override fun onAttached() {
        super.onAttached()
        // Reuses the cached result when present, so reattaching does not refetch.
        videoSearch?.let { showVideos(it) } ?: run {
            search(query)
        }
        if (query.isNotEmpty()) {
            view?.openSearchBar()
        }
        launch {
            // Each new query resets the screen at once; the search itself is debounced.
            val debounceSearch = debounce(500L) { _: String ->
                search(query)
            }
            // The debounced action ignores its argument and reads the query field, which onEach
            // has already set, so the newest text is searched.
            querySharedFlow.onEach {
                query = it
                videoSearch = null
                if (!searchUsed) {
                    searchUsed = true
                    analyticsManager.videoSearchUsed()
                }
                view?.clearItems()
                view?.showNoResult(false)
                view?.showLoading(true)
                view?.showError(false)
            }.collect {
                debounceSearch(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Vehicles are compared with equals, and the first resume always resets.
        if (firstLoading || currentSelectedVehicle != vehicleService.getSelectedVehicle()) {
            firstLoading = false
            resetSearch()
            currentSelectedVehicle = vehicleService.getSelectedVehicle()
        }
    }

    fun onQueryChanged(query: String) {
        if (this.query != query) {
            // Unchanged text is ignored here, whereas retry and resetSearch re-emit the same query
            // to force a refetch.
            querySharedFlow.tryEmit(query)
        }
    }

    fun retry() {
        querySharedFlow.tryEmit(query)
    }

    private fun resetSearch() {
        videoSearch = null
        // Skipped while detached, since no collector would receive it; onAttached then fetches
        // because the cache is null.
        if (isAttached) {
            querySharedFlow.tryEmit(query)
        }
    }

    private fun search(query: String) {
        view?.clearItems()
        view?.showLoading(true)
        launch {
            try {
                val videoSearch = withContext(Dispatchers.IO) { videoService.getVideos(query) }
                // Drops a stale response; for example, a fetch for "ca" that returns after the
                // query became "car" is discarded.
                if (this@SettingVideoPresenter.query == query) {
                    this@SettingVideoPresenter.videoSearch = videoSearch
                    showVideos(videoSearch)
                }
            } catch (e: Throwable) {
                // Any failure shows the error state, and finally hides loading in every case.
                view?.showError(true)
            } finally {
                view?.showLoading(false)
            }
        }
    }

    private fun showVideos(videoSearch: VideoSearch) {
        val vehicleVideosResult = videoSearch.vehicleVideos
        val otherVideosResult = videoSearch.otherVideos
        val items = mutableListOf<ASettingVideoItem>()
        // Headers appear only when both groups are non-empty: 2 vehicle and 3 other videos give 7
        // items, while 0 and 3 give just the 3 videos.
        val showHeaders = vehicleVideosResult.isNotEmpty() && otherVideosResult.isNotEmpty()
        if (showHeaders) {
            items.add(
                HeaderSettingVideoItem(
                    DynamicString.StringResource(R.string.settingsVideoForVehicle)
                )
            )
        }
        items.addAll(vehicleVideosResult.map { createVideoItem(it, true) })
        if (showHeaders) {
            items.add(
                HeaderSettingVideoItem(
                    DynamicString.StringResource(R.string.settingsVideoForOthers)
                )
            )
        }
        items.addAll(otherVideosResult.map { createVideoItem(it, false) })
        // Analytics fire only for a non-empty query; a missing selected vehicle takes priority and
        // reports noVehicleSelected.
        when {
            vehicleService.getSelectedVehicle() == null && query.isNotEmpty() -> containsAnyVideoForSelectedVehicle(
                "noVehicleSelected"
            )
            query.isNotEmpty() && vehicleVideosResult.isNotEmpty() -> containsAnyVideoForSelectedVehicle(
                "true"
            )
            query.isNotEmpty() && vehicleVideosResult.isEmpty() -> containsAnyVideoForSelectedVehicle(
                "false"
            )
        }
        view?.showItems(items)
        view?.showNoResult(items.isEmpty())
    }

    private fun createVideoItem(video: Video, forSelectedVehicle: Boolean): SettingVideoItem {
        return SettingVideoItem(video) {
            // query is read when the item is clicked, not when it was built.
            analyticsManager.videoPlayed(query.isNotBlank(), forSelectedVehicle, video.id)
            view?.goToPlayer(video.id)
        }
    }

    private fun containsAnyVideoForSelectedVehicle(value: String) {
        analyticsManager.videoSearchResultDisplayed(value)
    }
}
