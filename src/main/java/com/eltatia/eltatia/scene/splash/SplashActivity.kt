/*
 * Splash screen that passes its launch intent to the presenter and then carries out whichever
 * routing decision the presenter calls back with through SplashView. The activity attaches itself
 * to the presenter once in onCreate and then starts the presenter with the intent. It starts the
 * presenter again whenever a new intent arrives. Each navigation method opens one destination,
 * forwarding any deep link it gets, and then finishes the splash. A blocking update dialog reports
 * its buttons back to the presenter, which can then send the user to the store or quit.
 */
package com.eltatia.eltatia.scene.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import com.eltatia.eltatia.R
import com.eltatia.eltatia.component.dialog.IDialogComponent
import com.eltatia.eltatia.databinding.ActivitySplashBinding
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.culture.CultureActivity
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.maintenance.MaintenanceActivity
import com.eltatia.eltatia.scene.onBoarding.carousel.OnboardingCarouselActivity
import com.eltatia.eltatia.scene.onBoarding.notificationsPermission.NotificationsPermissionActivity
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.mainTrackingConsent.MainTrackingConsentActivity
import com.eltatia.shared.log.Logger
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.beGone
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashPresenter, ActivitySplashBinding>(),
    SplashView {

    override val bindingInflater: (LayoutInflater) -> ActivitySplashBinding = ActivitySplashBinding::inflate

    companion object {
        fun builder(controller: IController) = Builder(controller)

        /**
         * Gives the shared AActivity builder SplashActivity as its target class; callers get it
         * through builder(controller).
         */
        class Builder(controller: IController) : AActivity.Builder(controller) {
            override val activityClass: Class<*>
                get() = SplashActivity::class.java
        }
    }

    @Inject
    lateinit var dialogComponent: IDialogComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.splashDebug.beGone()
        // Must come before start so the presenter already has a view to call back into while it
        // handles the intent.
        presenter.attachView(this)

        presenter.start(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Reruns the presenter with the new intent; a null intent is ignored.
        intent?.let { presenter.start(it) }
    }

    // region View
    override fun goToMain(uiDeeplink: UIDeepLink?) {
        MainActivity.builder(this)
                .withUIDeeplink(uiDeeplink)
                .start()
        // Finishing removes the splash, so going back from the destination does not return to it;
        // every goTo method except goToStore follows this pattern.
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

    override fun goToCarousel(uiDeeplink: UIDeepLink?) {
        OnboardingCarouselActivity.builder(this)
            .withUIDeeplink(uiDeeplink)
            .withPreviousScreenId(null)
            .start()
        finish()
    }

    override fun goToNotificationPermission(uiDeeplink: UIDeepLink?) {
        NotificationsPermissionActivity.builder(this)
            .withUIDeeplink(uiDeeplink)
            .start()
        finish()
    }

    override fun showDeprecatedDialog() {
        // The dialog is not cancelable, so it can only be left through its two buttons, and each
        // button hands the choice back to the presenter.
        dialogComponent.displayTextDialog(
                context = this,
                title = R.string.forceUpdateTitle,
                content = R.string.forceUpdateSubtitle,
                positiveText = R.string.forceUpdateStoreButton,
                negativeText = R.string.forceUpdateQuit,
                isCancelable = false,
                onPositiveClick = { presenter.onUpdateClicked() },
                onNegativeClick = { presenter.onQuitClicked() }
        )
    }

    override fun goToStore() {
        try {
            // Tries the store app's market scheme first; if starting it throws, the error is
            // logged and the same listing is opened as a web page instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.eltatia.eltatia")))
        } catch (error: Throwable) {
            Logger.error(error)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.eltatia.eltatia")))
        }
    }

    override fun openBrowser(uri: Uri) {
        try {
            // Targets an app in the browser category with the given uri as its data; any failure
            // is only logged and the splash stays on screen.
            val selectorIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
            selectorIntent.data = uri
            startActivity(selectorIntent)
        } catch (error: Throwable) {
            Logger.error(error)
        }
    }

    override fun goToMaintenance() {
        // No deep link is passed on here, unlike the other destinations.
        MaintenanceActivity.builder(this).start()
        finish()
    }

    override fun quit() {
        finish()
    }
    // endregion View
}
