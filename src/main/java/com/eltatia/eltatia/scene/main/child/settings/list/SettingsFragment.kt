/*
 * Hosts the settings list: it sets up a RecyclerView with the injected SettingsAdapter and a
 * divider, attaches the presenter, then hands it the optional Item read from the arguments. The
 * presenter drives the screen through SettingsView callbacks. showItems fills the adapter. Each
 * navigation call either starts an activity from this fragment, opens the rating dialog, dials
 * through CallUtils, or is forwarded to the Listener set by the Builder. Forwarded calls do
 * nothing when no listener was set.
 */
package com.eltatia.eltatia.scene.main.child.settings.list

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.eltatia.business.manager.IConnectionManager
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.FragmentSettingsBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.feedback.IFeedbackManager
import com.eltatia.eltatia.scene.admin.AdminActivity
import com.eltatia.eltatia.scene.base.controller.AFragment
import com.eltatia.eltatia.scene.feedback.FeedbackActivity
import com.eltatia.eltatia.scene.feedback.FeedbackDialog
import com.eltatia.eltatia.scene.main.child.settings.language.LanguageSettingActivity
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.SettingsAdapter
import com.eltatia.eltatia.scene.main.child.settings.list.adapter.item.ASettingItem
import com.eltatia.eltatia.scene.main.child.settings.obd.ObdActivity
import com.eltatia.eltatia.scene.main.child.settings.tecdoc.TecDocActivity
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.customTrackingConsent.CustomTrackingConsentActivity
import com.eltatia.eltatia.widget.divider.HorizontalDividerV2
import com.eltatia.eltatia.widget.rating.RatingView

import dagger.hilt.android.AndroidEntryPoint

import fr.melteren.toolkit.Url
import fr.melteren.toolkit.utils.CallUtils
import fr.melteren.toolkit.utils.string.DynamicString

import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment<SettingsPresenter, FragmentSettingsBinding>(), SettingsView {

    /**
     * Implemented by the host to handle destinations this fragment does not open itself. The
     * fragment only forwards to it.
     */
    interface Listener {
        fun goToWebView(title: DynamicString, url: Url)
        fun goToOrderSettings()
        fun goToFAQ()
        fun goToLegalInfoSettings()
        fun goToInfoSettings()
        fun goToVideo()
    }

    companion object {

        /**
         * The Builder stores the Item under this key and onViewCreated reads it back, so both must
         * use the same key.
         */
        private const val ITEM = "item"

        class Builder : AFragment.Companion.Builder<SettingsFragment>() {

            override fun createFragment(): SettingsFragment = SettingsFragment()

            /**
             * If the fragment's arguments bundle is null, the item is not stored and the presenter
             * later receives null.
             */
            fun withItem(item: SettingsPresenter.Item): Builder = apply {
                fragment.arguments?.putSerializable(ITEM, item)
            }

            /**
             * The listener is kept in a plain field, not in arguments. When the system recreates
             * the fragment it comes back null, and forwarded calls are then ignored.
             */
            fun withListener(listener: Listener): Builder = apply {
                fragment.listener = listener
            }
        }

        fun builder() = Builder()

    }

    @Inject
    lateinit var adapter: SettingsAdapter
    @Inject
    lateinit var connectionManager: IConnectionManager
    @Inject
    lateinit var feedbackManager: IFeedbackManager

    private var listener: Listener? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding =
        FragmentSettingsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.settingsList.adapter = adapter
        binding.settingsList.layoutManager = LinearLayoutManager(requireContext())
        // With nested scrolling off, the list does not take part in nested scroll dispatch with a
        // scrolling parent.
        binding.settingsList.isNestedScrollingEnabled = false
        binding.settingsList.addItemDecoration(
            HorizontalDividerV2.builder(requireContext())
                .setPaddingRes(R.dimen.paddingMedium)
                .predicate(object : HorizontalDividerV2.Predicate() {
                    // The divider asks the adapter for each position whether to draw a top
                    // separator, so that rule follows the adapter's current items.
                    override fun shouldDrawTop(position: Int): Boolean =
                        adapter.shouldDrawTopSeparator(position)
                })
                .build()
        )
        // The view is attached before setItem, so any view call the presenter makes while handling
        // the item reaches this fragment.
        presenter.attachView(this)

        // The typed getSerializable exists from API 33. Older versions use the deprecated form
        // with a safe cast, so a missing or wrong-typed value gives null.
        presenter.setItem(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(ITEM, SettingsPresenter.Item::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(ITEM) as? SettingsPresenter.Item
        })
    }

    override fun onResume() {
        super.onResume()
        // Logging in onResume records the screen each time it comes back to the foreground, not
        // only when it is created.
        logScreen(Screen.SETTINGS)
    }

    override fun showItems(items: List<ASettingItem>) {
        adapter.setItems(items, false)
    }

    override fun goToLanguageSettings() {
        LanguageSettingActivity.builder(this).start()
    }

    /**
     * Flags the consent screen as opened from settings.
     */
    override fun gotToCustomTracking() {
        CustomTrackingConsentActivity.builder(this).fromSetting(true).start()
    }

    override fun goToOrderSettings() {
        listener?.goToOrderSettings()
    }

    override fun goToFAQ() {
        listener?.goToFAQ()
    }

    override fun goToLegalInfo() {
        listener?.goToLegalInfoSettings()
    }

    override fun goToInfoSettings() {
        listener?.goToInfoSettings()
    }

    override fun goToWebView(title: DynamicString, url: Url) {
        listener?.goToWebView(title, url)
    }

    /**
     * The dialog is configured through its fields, with this fragment as controller, before it is
     * shown. activity is null if the fragment is not attached.
     */
    override fun askForRating() {
        val dialog = FeedbackDialog()
        dialog.controller = this
        dialog.analyticsManager = analyticsManager
        dialog.feedbackManager = feedbackManager
        dialog.origin = RatingView.Origin.SETTINGS
        dialog.activity = activity
        dialog.setTitle(requireContext().getString(R.string.settingsRate))
        showDialog(dialog)
    }

    override fun goToTecDoc() {
        TecDocActivity.builder(this).start()
    }

    /**
     * requireContext throws if the fragment is not attached when the presenter asks for a call.
     */
    override fun goToCall(phoneNumber: String) {
        CallUtils.goToCall(requireContext(), phoneNumber)
    }

    override fun goToWhatsApp(phoneNumber: String) {
        CallUtils.goToWhatsApp(requireContext(), phoneNumber)
    }

    override fun goToAdmin() {
        AdminActivity.builder(this).start()
    }

    override fun goToFeedback() {
        FeedbackActivity.builder(this).start()
    }

    override fun goToVideo() {
        listener?.goToVideo()
    }

    override fun goToObd() {
        ObdActivity.builder(this).start()
    }

}
