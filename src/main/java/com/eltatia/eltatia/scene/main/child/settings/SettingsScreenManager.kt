/*
 * Keeps the settings tab's navigation stack and hands whichever fragment is on top to the main
 * screen. A fixed root list sits at the bottom, opened list screens stack above it, and at most
 * one web fragment and one video fragment sit on top, each paired with its title. Every goTo call
 * adds a level, then redraws with NEXT; back removes the topmost level; reset drops everything but
 * the root without redrawing.
 */
package com.eltatia.eltatia.scene.main.child.settings

import com.eltatia.eltatia.R
import com.eltatia.eltatia.scene.main.child.AMainScreenManager
import com.eltatia.eltatia.scene.main.child.MainScreen
import com.eltatia.eltatia.scene.main.child.settings.list.SettingsFragment
import com.eltatia.eltatia.scene.main.child.settings.list.SettingsPresenter
import com.eltatia.eltatia.scene.main.child.settings.video.SettingVideoFragment
import com.eltatia.eltatia.scene.main.child.settings.web.SettingsWebFragment
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.extension.list.removeLast
import fr.melteren.toolkit.utils.string.DynamicString
import fr.melteren.toolkit.utils.string.DynamicString.StringResource
import javax.inject.Inject

class SettingsScreenManager @Inject constructor() : AMainScreenManager<SettingsFragment>(),
    SettingsFragment.Listener {

    /**
     * Built once with the ROOT item; showFocusableFragment compares against this exact pair to
     * leave out the back icon.
     */
    private val rootFragment = createSettingsFragment() to StringResource(R.string.settingsTitle)
    /**
     * Stack of list screens; its last entry shows only when neither web nor video is set.
     */
    private val childFragment = mutableListOf<Pair<SettingsFragment, DynamicString>>()
    /**
     * Holds a single page: a second goToWebView replaces it rather than stacking.
     */
    private var webFragment: Pair<SettingsWebFragment, DynamicString>? = null
    private var videoFragment: Pair<SettingVideoFragment, DynamicString>? = null

    /**
     * Redraws whatever is on top, without animation.
     */
    override fun onFocus() {
        showFocusableFragment(MainScreen.Animation.NONE)
    }

    /**
     * The visible fragment is asked first, and a level is popped only if it returns true. The
     * result is true only when the root is showing and agreed, leaving back to the caller; with
     * web set and two children, one back clears web and shows the last child.
     */
    override fun onBackPressed(): Boolean {
        return if (getFocusableFragment().first.onBackPressed()) {
            // Pops in the same precedence getFocusableFragment uses: web, then video, then child
            // lists.
            when {
                webFragment != null -> {
                    webFragment = null
                    showFocusableFragment(MainScreen.Animation.PREVIOUS)
                    false
                }
                videoFragment != null -> {
                    videoFragment = null
                    showFocusableFragment(MainScreen.Animation.PREVIOUS)
                    false
                }
                childFragment.isNotEmpty() -> {
                    childFragment.removeLast()
                    showFocusableFragment(MainScreen.Animation.PREVIOUS)
                    false
                }
                else -> true
            }
        } else {
            // The visible fragment kept the back press, so nothing is popped.
            false
        }
    }

    /**
     * Does not call updateScreen; the root appears on the next onFocus.
     */
    override fun reset() {
        webFragment = null
        videoFragment = null
        childFragment.clear()
    }

    override fun goToOrderSettings() {
        // Each call builds a new fragment, so opening orders twice stacks two list levels.
        childFragment.add(
            createSettingsFragment(SettingsPresenter.Item.ORDERS) to StringResource(
                R.string.settingsWantOrder
            )
        )
        showFocusableFragment(MainScreen.Animation.NEXT)
    }

    override fun goToFAQ() {
        childFragment.add(
            createSettingsFragment(SettingsPresenter.Item.FAQ) to StringResource(
                R.string.FAQ
            )
        )
        showFocusableFragment(MainScreen.Animation.NEXT)
    }

    override fun goToInfoSettings() {
        childFragment.add(
            createSettingsFragment(SettingsPresenter.Item.INFOS) to StringResource(
                R.string.settingsUsefulInfos
            )
        )
        showFocusableFragment(MainScreen.Animation.NEXT)
    }

    override fun goToLegalInfoSettings() {
        childFragment.add(
            createSettingsFragment(SettingsPresenter.Item.LEGAL_INFOS) to StringResource(
                R.string.legalInformationSettings
            )
        )
        showFocusableFragment(MainScreen.Animation.NEXT)
    }

    override fun goToWebView(title: DynamicString, url: Url) {
        // Video and child levels stay underneath and reappear as it is popped.
        webFragment = createWebFragment(url) to title
        showFocusableFragment(MainScreen.Animation.NEXT)
    }

    override fun goToVideo() {
        // Web wins in getFocusableFragment, so a video opened while a page is set stays hidden
        // until that page is popped.
        videoFragment = createVideoFragment() to StringResource(R.string.settingsVideoTitle)
        showFocusableFragment(MainScreen.Animation.NEXT)
    }

    private fun showFocusableFragment(animation: MainScreen.Animation) {
        // The title comes from the pair's second value, and the back drawable is omitted only when
        // the pair equals rootFragment.
        with(getFocusableFragment()) {
            updateScreen(
                MainScreen.SingleScreen(
                    first,
                    animation,
                    second,
                    null,
                    if (this == rootFragment) null else R.drawable.back,
                    false
                )
            )
        }
    }

    /**
     * Never null, since the root pair is always the last fallback.
     */
    private fun getFocusableFragment(): Pair<ASettingsFragment<*, *>, DynamicString> {
        return webFragment ?: videoFragment ?: childFragment.lastOrNull() ?: rootFragment
    }

    /**
     * Every list fragment, root included, gets this manager as its listener, which is how the goTo
     * calls arrive.
     */
    private fun createSettingsFragment(
        item: SettingsPresenter.Item = SettingsPresenter.Item.ROOT
    ) = SettingsFragment.builder()
        .withItem(item)
        .withListener(this)
        .build()

    private fun createWebFragment(url: Url) = SettingsWebFragment.builder()
        .withUrl(url)
        .build()

    private fun createVideoFragment() = SettingVideoFragment.builder()
        .build()
}
