/*
 * Shows a searchable video list with loading, no-result and error states, and forwards user input
 * to HomeVideoPresenter. A scene-scoped Dagger component built in onFirstCreate supplies the
 * player manager, keyboard manager and list adapter; onViewCreated then wires the listeners, binds
 * the adapter and attaches the fragment to the presenter. The presenter drives the screen back
 * through the HomeVideoView methods, which toggle view visibility, replace the adapter's items, or
 * hand a chosen Video to the player manager.
 */
package com.eltatia.eltatia.scene.main.child.home.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltatia.business.manager.IKeyboardManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.player.IPlayerManager
import com.eltatia.eltatia.scene.main.child.AMainFragment
import com.eltatia.eltatia.scene.main.child.home.video.adapter.HomeVideoAdapter
import com.eltatia.eltatia.scene.main.child.home.video.adapter.item.AHomeVideoItem
import com.eltatia.shared.model.video.Video
import fr.melteren.toolkit.controller.AFragment
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show
import kotlinx.android.synthetic.main.fragment_home_video.view.*
import javax.inject.Inject

class HomeVideoFragment : AMainFragment<HomeVideoPresenter>(), HomeVideoView, View.OnClickListener {

    companion object {

        /**
         * Entry point for creating the fragment through the toolkit's builder, whose
         * createFragment returns a fresh instance.
         */
        fun builder() = Builder()

        class Builder : AFragment.Companion.Builder<HomeVideoFragment>() {
            override fun createFragment() = HomeVideoFragment()
        }
    }

    @Inject
    protected lateinit var playerManager: IPlayerManager

    @Inject
    protected lateinit var keyboardManager: IKeyboardManager

    /**
     * Scene-scoped adapter from HomeVideoModule; showItems and clearItems change it, and
     * onViewCreated attaches it to the list.
     */
    @Inject
    protected lateinit var adapter: HomeVideoAdapter

    override fun onFirstCreate(savedInstanceState: Bundle?) {
        super.onFirstCreate(savedInstanceState)

        // Builds a new component around this fragment's activity and fills the lateinit fields, so
        // it must have run before onViewCreated reads adapter and keyboardManager, or those reads
        // throw.
        DaggerHomeVideoComponent.builder()
            .appComponent(getAppComponent())
            .homeVideoModule(HomeVideoModule(requireActivity()))
            .build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.homeVideoSearchBar.setOnQueryChanged { presenter.onQueryChanged(it) }
        // Go only hides the keyboard; query changes already reach the presenter through the
        // callback above.
        this.view!!.homeVideoSearchBar.setOnGoClicked {
            if (isViewCreated() && keyboardManager.isOpen()) {
                this.view!!.homeVideoSearchBar.closeKeyboard(keyboardManager)
            }
        }
        this.view!!.homeVideoSearchBar.setOnClickListener(this)

        this.view!!.homeVideoList.setOnTouchListener(object : View.OnTouchListener {

            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                if (keyboardManager.isOpen()) {
                    keyboardManager.close()
                }

                // Returning false leaves the touch unconsumed, so the list still scrolls; the
                // listener only closes an open keyboard on the way.
                return false
            }
        })

        this.view!!.homeVideoList.adapter = adapter
        this.view!!.homeVideoList.layoutManager = LinearLayoutManager(requireContext())

        // The error view's retry button shares onClick with the search bar, which tells them apart
        // by view identity.
        this.view!!.homeVideoError.findViewById<Button>(R.id.errorButton).setOnClickListener(this)

        // Attached last, so any view call from the presenter finds the listeners set and the
        // adapter bound to the list.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        logScreen(Screen.HOME_VIDEOS)
    }

    override fun showVehicleSelected(show: Boolean) {
        if (show) {
            view!!.homeVideoSearchBar.setBackgroundResource(R.color.vehicleSelectedBackground)
        } else {
            view!!.homeVideoSearchBar.setBackgroundResource(R.color.vehicleNotSelectedBackground)
        }
    }

    override fun showLoading(show: Boolean) {
        if (show) {
            view!!.homeVideoProgress.show()
        } else {
            view!!.homeVideoProgress.beGone()
        }
    }

    override fun openSearchBar() {
        view!!.homeVideoSearchBar.openSearchBar(false)
    }

    override fun clearQuery() {
        view!!.homeVideoSearchBar.clearQuery()
    }

    override fun showItems(items: List<AHomeVideoItem>) {
        adapter.setItems(items)
    }

    override fun clearItems() {
        adapter.clear()
    }

    override fun showNoResult(show: Boolean) {
        if (show) {
            view!!.homeVideoNoResultText.show()
            view!!.homeVideoNoResultImage.show()
        } else {
            view!!.homeVideoNoResultText.beGone()
            view!!.homeVideoNoResultImage.beGone()
        }
    }

    override fun showError(show: Boolean) {
        if (show) {
            view!!.homeVideoError.show()
        } else {
            view!!.homeVideoError.beGone()
        }
    }

    override fun goToPlayer(video: Video) {
        playerManager.playVideo(requireActivity(), video)
    }

    override fun onClick(v: View?) {
        // Tapping the search bar while it is already open does nothing; otherwise it opens and the
        // keyboard follows.
        if (v == view!!.homeVideoSearchBar) {
            if (!view!!.homeVideoSearchBar.isOpen()) {
                // The keyboard is opened from the callback passed here, guarded by isViewCreated
                // because the view may be gone by the time it runs.
                view!!.homeVideoSearchBar.openSearchBar(true) {
                    if (isViewCreated()) {
                        view!!.homeVideoSearchBar.openKeyBoard(keyboardManager)
                    }
                }
            }
        } else if (v == view!!.homeVideoError.findViewById<Button>(R.id.errorButton)) {
            presenter.retry()
        }
    }
}
