/*
 * Drives a video search screen that lists results split into videos for the selected vehicle and
 * other videos. Two Rx streams set up in init feed searches: changes to the selected vehicle, and
 * typed queries. Each query immediately clears the view and shows loading, then runs search 500 ms
 * after typing stops. search cancels any running request, caches the result in videoSearch and
 * renders it through showVideos, which also logs analytics. The cache lets onAttached redraw
 * without fetching again, and onDetached cancels the pending request.
 */
package com.eltatia.eltatia.scene.main.child.home.video

import com.eltatia.business.manager.IStringManager
import com.eltatia.business.service.IMaintenanceService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.IAnalyticsManager
import com.eltatia.eltatia.manager.analytics.tag.LogEvent
import com.eltatia.eltatia.scene.main.child.AMainPresenter
import com.eltatia.eltatia.scene.main.child.home.video.adapter.item.AHomeVideoItem
import com.eltatia.eltatia.scene.main.child.home.video.adapter.item.HeaderHomeVideoItem
import com.eltatia.eltatia.scene.main.child.home.video.adapter.item.HomeVideoItem
import com.eltatia.shared.extension.rx.sub
import com.eltatia.shared.model.vehicle.SelectedVehicleInfo
import com.eltatia.shared.model.vehicle.Vehicle
import com.eltatia.shared.model.video.Video
import com.eltatia.shared.model.video.VideoSearch

import fr.melteren.toolkit.utils.RxUtils

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

class HomeVideoPresenter(
    private val maintenanceService: IMaintenanceService,
    vehicleService: IVehicleService,
    private val analyticsManager: IAnalyticsManager,
    private val stringManager: IStringManager): AMainPresenter<HomeVideoView>() {


    /**
     * Handle of the running getVideos request. It is disposed before each new search and on
     * detach, so at most one request is live.
     */
    private var searchQuery: Disposable? = null

    /**
     * Last query that went through the publisher, not the raw text in the view. Results are kept
     * only while their query still equals it.
     */
    private var query: String = ""
    private var selectedVehicle: Vehicle? = null

    /**
     * Cached result for the current query and vehicle. When it is null, onAttached has to search
     * again.
     */
    private var videoSearch: VideoSearch? = null

    private val queryPublisher = PublishSubject.create<String>()

    /**
     * Keeps the "videoSearchUsed" event to at most one log per presenter.
     */
    private var searchUsed = false

    init {

        vehicleService.listenSelectedVehicle()
                .subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
                .observeOn(RxUtils.getScheduler(RxUtils.Scheduler.MAIN_THREAD))
                .sub {
                    setSelectedVehicle(it.vehicle)

                    // Current searches again at once with the existing query, but only when a
                    // vehicle is set. Selected or Deselected drops the cache and goes through the
                    // debounced publisher instead.
                    when (it) {
                        is SelectedVehicleInfo.Current -> {
                            if (selectedVehicle != null) {
                                search(query)
                            }
                        }

                        is SelectedVehicleInfo.Selected, is SelectedVehicleInfo.Deselected -> {
                            resetSearch()
                        }
                    }
                }


        // Typed queries are debounced before the search is run.
        queryPublisher
                .subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
                .observeOn(RxUtils.getScheduler(RxUtils.Scheduler.MAIN_THREAD))
                .doOnNext { newQuery: String ->
                    query = newQuery
                    // The cache is dropped right away, so a detach and reattach during the
                    // debounce window searches again instead of showing results for the old query.
                    videoSearch = null

                    if (!searchUsed) {
                        searchUsed = true
                        analyticsManager.log(LogEvent.builder("videoSearchUsed").build())
                    }

                    // These view updates run on every emission, before the debounce, so loading
                    // shows while the user is still typing.
                    view?.clearItems()
                    view?.showNoResult(false)
                    view?.showLoading(true)
                    view?.showError(false)
                }
                .observeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(RxUtils.getScheduler(RxUtils.Scheduler.MAIN_THREAD))
                .sub { query: String -> search(query) }
    }

    private fun setSelectedVehicle(value: Vehicle?) {
        selectedVehicle = value

        view?.showVehicleSelected(selectedVehicle != null)
    }

    override fun onBackPressed(): Boolean {
        // A non-empty query is cleared and false is returned. Only an empty query returns true.
        return if (query.isNotEmpty()) {
            view?.clearQuery()
            false

        } else {
            true
        }
    }

    override fun onAttached() {
        super.onAttached()

        view?.showVehicleSelected(selectedVehicle != null)

        // The cached result is reused if present. Otherwise search runs directly, without the
        // debounce.
        if (videoSearch != null) {
            showVideos(videoSearch!!)
        } else {
            search(query)
        }

        if (query.isNotEmpty()) {
            view?.openSearchBar()
        }
    }

    override fun onDetached() {
        super.onDetached()
        cancelQuery()
    }

    fun onQueryChanged(query: String) {
        // An unchanged query is skipped, so the same text arriving again does not clear the list
        // and reload it.
        if (this.query != query) {
            queryPublisher.onNext(query)
        }
    }

    fun retry() {
        // Pushes the current query through the publisher, skipping the equality check in
        // onQueryChanged. This hides the error and restarts loading after the debounce.
        queryPublisher.onNext(query)
    }

    private fun resetSearch() {
        videoSearch = null

        // When detached, only the cache is cleared, and the next onAttached searches.
        if (isAttached) {
            queryPublisher.onNext(query)
        }
    }

    private fun cancelQuery() {
        searchQuery?.dispose()
        searchQuery = null
    }

    private fun search(query: String) {
        cancelQuery()

        view?.clearItems()
        view?.showLoading(true)

        searchQuery = maintenanceService.getVideos(query)
                .subscribeOn(RxUtils.getScheduler(RxUtils.Scheduler.IO))
                .observeOn(RxUtils.getScheduler(RxUtils.Scheduler.MAIN_THREAD))
                .doAfterTerminate {
                    view?.showLoading(false)
                }
                .sub(
                        { videoSearch: VideoSearch ->
                            // Ignore results of an outdated query.
                            if (this.query == query) {
                                // Example: a search for "oil" that finishes after the query became
                                // "oil f" is discarded, and only the newer request updates the
                                // list.
                                this.videoSearch = videoSearch
                                showVideos(videoSearch)
                            }
                        }, {
                    // The list stays empty because search already cleared it before the request.
                    view?.showError(true)
                }
                )
    }

    private fun showVideos(videoSearch: VideoSearch){
        val vehicleVideos = videoSearch.vehicleVideos
        val otherVideos = videoSearch.otherVideos

        val items = mutableListOf<AHomeVideoItem>()

        // Headers appear only when both groups have videos. For example, 3 vehicle videos and no
        // others give just 3 items and no headers.
        val showHeaders = vehicleVideos.isNotEmpty() && otherVideos.isNotEmpty()

        if (showHeaders) {
            items.add(HeaderHomeVideoItem(stringManager.getString(R.string.homeVideoForVehicle)))
        }
        items.addAll(vehicleVideos.map { createVideoItem(it, true) })


        if (showHeaders) {
            items.add(HeaderHomeVideoItem(stringManager.getString(R.string.homeVideoForOthers)))
        }
        items.addAll(otherVideos.map { createVideoItem(it, false) })

        // Logged only for a non-empty query. With no vehicle the value is "noVehicleSelected";
        // otherwise it is "true" or "false" depending on whether vehicle videos were found. An
        // empty query logs nothing.
        if(selectedVehicle == null && query.isNotEmpty()){
            containsAnyVideoForSelectedVehicle("noVehicleSelected")
        }else if(query.isNotEmpty() && vehicleVideos.isNotEmpty()){
            containsAnyVideoForSelectedVehicle("true")
        }else if(query.isNotEmpty() && vehicleVideos.isEmpty()){
            containsAnyVideoForSelectedVehicle("false")
        }

        view?.showItems(items)
        // The empty state shows only when both groups are empty, since no header is added then.
        view?.showNoResult(items.isEmpty())
    }

    /**
     * The click handler logs "fromSearch" from the query at click time, not from when the results
     * were loaded. It then opens the player.
     */
    private fun createVideoItem(video: Video, forSelectedVehicle: Boolean) = HomeVideoItem(
            video
    ) {

        analyticsManager.log(LogEvent.builder("videoPlayed")
                .addData("fromSearch", !query.isBlank())
                .addData("matchingSelectSerie", forSelectedVehicle)
                .addData("youtubeId", video.id)
                .build())

        view?.goToPlayer(video)
    }

    private fun containsAnyVideoForSelectedVehicle(value: String) {
        analyticsManager.log(LogEvent.builder("videoSearchResultDisplayed")
                .addData("containsAnyVideoForSelectedVehicle", value)
                .build())
    }
}
