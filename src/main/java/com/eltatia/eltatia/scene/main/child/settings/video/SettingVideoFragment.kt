/*
 * Shows a searchable list of video items whose state is driven by a presenter. onViewCreated
 * routes search bar events to the presenter and gives the adapter to the list. It attaches itself
 * to the presenter last. The presenter then calls back through the show and clear methods to fill
 * the adapter and toggle the progress, no-result and error views, and goToPlayer passes a chosen
 * video id to the player manager. The keyboard is closed by a list touch, by back, and by Go on
 * the search bar.
 */
package com.eltatia.eltatia.scene.main.child.settings.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltatia.business.manager.IKeyboardManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.FragmentSettingsVideoBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.player.IPlayerManager
import com.eltatia.eltatia.scene.base.controller.AFragment
import com.eltatia.eltatia.scene.main.child.settings.video.adapter.SettingVideoAdapter
import com.eltatia.eltatia.scene.main.child.settings.video.adapter.item.ASettingVideoItem
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show
import javax.inject.Inject

@AndroidEntryPoint
class SettingVideoFragment : Hilt_SettingVideoFragment<SettingVideoPresenter, FragmentSettingsVideoBinding>(), SettingsVideoView,
    View.OnClickListener
{
    companion object
    {
        // Each call returns a fresh Builder, so builder state is never shared between two
        // fragments.
        fun builder(): Builder = Builder()

        class Builder : AFragment.Companion.Builder<SettingVideoFragment>()
        {
            override fun createFragment(): SettingVideoFragment = SettingVideoFragment()
        }
    }

    // Attached to the list in onViewCreated; showItems and clearItems only change its contents.
    @Inject lateinit var adapter: SettingVideoAdapter

    @Inject lateinit var keyboardManager: IKeyboardManager

    @Inject lateinit var playerManager: IPlayerManager

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsVideoBinding
        get() = FragmentSettingsVideoBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // Every query change goes straight to the presenter, which decides what the list should
        // show.
        binding.settingsVideoSearchBar.onQueryChanged = { presenter.onQueryChanged(it) }
        // Go only closes the keyboard. The isViewCreated check keeps a late callback from reading
        // binding after the view is gone.
        binding.settingsVideoSearchBar.onGoClicked =
        {
            if (isViewCreated() && keyboardManager.isOpen)
            {
                binding.settingsVideoSearchBar.closeKeyboard(keyboardManager)
            }
        }

        binding.settingsVideoSearchBar.setOnClickListener(this)
        // Returning false leaves the touch unconsumed, so the first touch both closes the keyboard
        // and still scrolls the list.
        binding.homeVideoList.setOnTouchListener { _, _ ->
            if (keyboardManager.isOpen)
            {
                keyboardManager.close()
            }

            return@setOnTouchListener false
        }
        binding.homeVideoList.adapter = adapter
        binding.homeVideoList.layoutManager = LinearLayoutManager(requireContext())

        // The error view's button asks the presenter to retry the load.
        binding.settingsVideoError.setOnErrorButtonClickListener { presenter.retry() }

        // Attached after all listeners and the adapter are set, so a presenter call made during
        // attach finds the view fully wired.
        presenter.attachView(this)
    }

    override fun onStart()
    {
        super.onStart()
        logScreen(Screen.HOME_VIDEOS)
    }

    override fun onBackPressed(): Boolean
    {
        // Closes the keyboard first; the base class result still decides whether the back press is
        // consumed.
        keyboardManager.close()
        return super.onBackPressed()
    }

    override fun showVehicleSelected(show: Boolean)
    {
        if (show)
        {
            // The container colour and the edit field drawable change together, so the search bar
            // always shows one matching pair.
            binding.settingsVideoSearchBar.setBackgroundResource(R.color.vehicleSelectedBackground)
            binding.settingsVideoSearchBar.homeSearchBarEditBgDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.background_rounded_cloudy_radius)
        }
        else
        {
            binding.settingsVideoSearchBar.setBackgroundResource(R.color.thunder)
            binding.settingsVideoSearchBar.homeSearchBarEditBgDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.background_rounded_white_radius)
        }
    }

    override fun showLoading(show: Boolean)
    {
        if (show)
        {
            binding.settingsVideoProgress.show()
        }
        else
        {
            binding.settingsVideoProgress.beGone()
        }
    }

    override fun openSearchBar()
    {
        // Opens with false and no completion callback, unlike the click path, so no keyboard is
        // requested here.
        binding.settingsVideoSearchBar.openSearchBar(false)
    }

    override fun clearQuery()
    {
        binding.settingsVideoSearchBar.clearQuery()
    }

    override fun showItems(items: List<ASettingVideoItem>)
    {
        adapter.setItems(items)
    }

    override fun clearItems()
    {
        adapter.clear()
    }

    override fun showNoResult(show: Boolean)
    {
        if (show)
        {
            binding.settingsVideoNoResultText.show()
            binding.settingsVideoNoResultImage.show()
        }
        else
        {
            binding.settingsVideoNoResultText.beGone()
            binding.settingsVideoNoResultImage.beGone()
        }
    }

    override fun showError(show: Boolean)
    {
        if (show)
        {
            binding.settingsVideoError.show()
        }
        else
        {
            binding.settingsVideoError.beGone()
        }
    }

    override fun goToPlayer(videoId: String)
    {
        // requireActivity throws if the fragment is no longer attached when the presenter asks to
        // play.
        playerManager.playVideo(requireActivity(), videoId)
    }

    override fun onClick(v: View?)
    {
        // Reacts only to the search bar, and only while it is closed, so taps on an open bar do
        // nothing.
        if (v == binding.settingsVideoSearchBar && !binding.settingsVideoSearchBar.isOpen)
        {
            binding.settingsVideoSearchBar.openSearchBar(true)
            {
                // The completion runs after the open finishes, so the view may have been destroyed
                // by then.
                if (isViewCreated())
                {
                    binding.settingsVideoSearchBar.openKeyBoard(keyboardManager)
                }
            }
        }
    }
}
