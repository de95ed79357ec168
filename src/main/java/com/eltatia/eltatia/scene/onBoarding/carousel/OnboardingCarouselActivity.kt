/*
 * Runs the onboarding carousel screen. onCreate attaches the presenter, reads an optional previous
 * screen id and asks the presenter to update the items, and showOnboardingList fills a ViewPager2
 * with dot indicators. Each page change toggles Next and Finish and is reported to the presenter.
 * Finish and Skip hand the intent's deep link to the presenter, and each goTo override starts
 * another screen with that link and closes this one. The companion builder writes the two extras
 * that this activity reads back.
 */
package com.eltatia.eltatia.scene.onBoarding.carousel

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.eltatia.eltatia.databinding.ActivityOnboardingCarouselBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.model.Onboarding
import com.eltatia.eltatia.model.OnboardingCarouselItem
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.culture.CultureActivity
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.onBoarding.carousel.adapter.OnboardingCarouselPagerAdapter
import com.eltatia.eltatia.scene.onBoarding.notificationsPermission.NotificationsPermissionActivity
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.mainTrackingConsent.MainTrackingConsentActivity
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.hide
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.show
import fr.melteren.toolkit.extension.viewpager.disableClick
import java.util.ArrayList

@AndroidEntryPoint
class OnboardingCarouselActivity :
    Hilt_OnboardingCarouselActivity<OnboardingCarouselPresenter, ActivityOnboardingCarouselBinding>(),
    OnboardingCarouselView {

    override val bindingInflater: (LayoutInflater) -> ActivityOnboardingCarouselBinding
        get() = ActivityOnboardingCarouselBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attached before the items update so the presenter can reach this view while that update
        // runs.
        presenter.attachView(this)

        // From API 33 the typed getSerializableExtra is used, and older versions fall back to the
        // untyped call with a safe cast; either way a missing extra gives null.
        val previousScreenId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(PREVIOUS_SCREEN_ID, Onboarding.ScreenId::class.java)
        } else {
            intent.getSerializableExtra(PREVIOUS_SCREEN_ID) as? Onboarding.ScreenId
        }

        // A null id is passed on unchanged, so the presenter must handle the case where no
        // previous screen exists.
        presenter.updateOnboardingCarouselItems(previousScreenId)

        // Listeners are set up after the items update and reuse the deep link read inside
        // initListeners.
        initListeners()
    }

    override fun onStart() {
        super.onStart()
        // Logged in onStart rather than onCreate, so coming back from the background logs the
        // screen again.
        logScreen(Screen.ONBOARDING_CAROUSEL)
    }

    /**
     * Show carousel with view pager 2 and tab layout (dots)
     */
    override fun showOnboardingList(carouselItemList: ArrayList<OnboardingCarouselItem>) {

        // Set view pager adapter and tab layout mediator
        binding.carouselViewPager.adapter = OnboardingCarouselPagerAdapter(this, carouselItemList)

        // The empty configure lambda leaves each tab without text or icon, so the tab layout only
        // shows dots, one per page.
        TabLayoutMediator(binding.dotsCarousel, binding.carouselViewPager) { _, _ ->
        }.attach()

        // Show btn next or btn finish if only one page in carousel
        showBtnNextOrBtnFinish(0)

        // Desactiver les click
        binding.dotsCarousel.disableClick()
    }

    override fun goToMain(uiDeeplink: UIDeepLink?) {
        MainActivity.builder(this)
            .withUIDeeplink(uiDeeplink)
            .start()

        // Finishing after the start takes the carousel off the back stack, so pressing back on the
        // next screen does not return here; every goTo method follows this pattern.
        finish()
    }

    override fun goToTrackingConsent(uiDeeplink: UIDeepLink?) {
        MainTrackingConsentActivity.builder(this)
            .withUIDeeplink(uiDeeplink)
            .start()

        finish()
    }

    override fun goToCulture(uiDeeplink: UIDeepLink?) {
        CultureActivity.builder(this)
            .withUIDeeplink(uiDeeplink)
            .start()

        finish()
    }

    override fun goToNotificationPermission(uiDeeplink: UIDeepLink?) {
        NotificationsPermissionActivity.builder(this)
            .withUIDeeplink(uiDeeplink)
            .start()

        finish()
    }

    // Private Functions
    // -----------------

    //region Listeners
    private fun initListeners() {
        // A local copy that the listener lambdas below capture.
        val binding = binding

        // Read once here and shared by the Finish and Skip handlers; it is null when the builder
        // got no deep link, because no extra is written then.
        val uIDeeplink: UIDeepLink? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_UIDEEPLINK, UIDeepLink::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_UIDEEPLINK) as? UIDeepLink
        }

        // ViewPager onPageChangeCallback
        binding.carouselViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Fires both for swipes and for the Next button's setCurrentItem, so button state and
            // presenter updates stay in one place.
            override fun onPageSelected(position: Int) {
                showBtnNextOrBtnFinish(position)
                presenter.onCarouselChanged(position)
            }
        })

        // Btn next clicked -> select next carousel item index
        binding.btnNext.setOnClickDelayListener {
            // With three pages and the current index at 1, this moves to index 2, and
            // onPageSelected then swaps Next for Finish.
            binding.carouselViewPager.setCurrentItem(binding.carouselViewPager.currentItem + 1, true)
        }

        // btn finish clicked -> finish carousel
        binding.btnFinish.setOnClickDelayListener {
            presenter.finishCarousel(uIDeeplink)
        }

        // Skip text view clicked -> skip carousel
        binding.skipTextView.setOnClickDelayListener {
            presenter.skipCarousel(uIDeeplink)
        }
    }
    //endregion

    //region Helper
    /**
     * Display or hide buttons Finish and Next according to the position in view pager.
     */
    private fun showBtnNextOrBtnFinish(position: Int) {
        with(binding) {
            // Before an adapter is set nothing changes, so the buttons keep their layout state.
            carouselViewPager.adapter?.let {

                // btnFinish Displayed if currentPosition = itemCount - 1 (start to index 0).
                if (position == it.itemCount - 1) {
                    btnNext.hide()
                    btnFinish.show()
                } else { // hide btnFinish
                    btnNext.show()
                    btnFinish.hide()
                }
            }
        }
    }
    //endregion

    companion object {
        /**
         * Extra keys shared by the builder, which writes them, and onCreate and initListeners,
         * which read them.
         */
        private const val PREVIOUS_SCREEN_ID = "PREVIOUS_SCREEN_ID"
        private const val EXTRA_UIDEEPLINK = "uiDeeplink"

        fun builder(controller: IController): Builder {
            return Builder(controller)
        }

        class Builder(controller: IController) : AActivity.Builder(controller) {

            override val activityClass = OnboardingCarouselActivity::class.java

            fun withUIDeeplink(uiDeeplink: UIDeepLink?): Builder {

                // A null deep link writes no extra, so the reader gets null.
                uiDeeplink?.let {
                    intent.putExtra(EXTRA_UIDEEPLINK, it)
                }

                return this
            }

            fun withPreviousScreenId(previousScreenId: Onboarding.ScreenId?): Builder {
                // Unlike withUIDeeplink this writes the extra even when it is null; the read in
                // onCreate then gives null, just as if it were absent.
                intent.putExtra(PREVIOUS_SCREEN_ID, previousScreenId)
                return this
            }
        }
    }
}
