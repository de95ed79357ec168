/*
 * Shows the loyalty information screen: it binds the injected LoyaltyInfoAdapter to the list,
 * forwards the connect button to the presenter, and renders the items, link or button state the
 * presenter pushes back through the LoyaltyInfoView methods. It also lets suspending callers open
 * an intent and wait for its result, by storing a coroutine continuation that the registered
 * activity-result callback later resumes. Opening slides the screen up, and both closing paths
 * slide it back down before finishing.
 */
package com.eltatia.eltatia.scene.loyalty.info

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ActivityLoyaltyInfoBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.manager.authentication.ICustomChromeTabLauncher
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.loyalty.info.adapter.LoyaltyInfoAdapter
import com.eltatia.eltatia.scene.loyalty.info.adapter.item.ALoyaltyInfoItem
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.Url
import fr.melteren.toolkit.extension.activity.overrideTransition
import fr.melteren.toolkit.extension.view.beGoneWith
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import fr.melteren.toolkit.extension.view.showWith
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@AndroidEntryPoint
class LoyaltyInfoActivity : Hilt_LoyaltyInfoActivity<LoyaltyInfoPresenter, ActivityLoyaltyInfoBinding>(), LoyaltyInfoView, ICustomChromeTabLauncher {

    @Inject
    lateinit var adapter: LoyaltyInfoAdapter

    private lateinit var startForResult: ActivityResultLauncher<Intent>
    /**
     * Holds the single pending caller of launchCustomChromeTab; a second launch before the first
     * result replaces it, so only the newer caller is resumed.
     */
    private var continuationActivityResult: Continuation<ActivityResult>? = null

    companion object {
        fun builder(controller: IController) = Builder(controller)

        class Builder(controller: IController) : AActivity.Builder(controller) {
            override val activityClass: Class<*> = LoyaltyInfoActivity::class.java
        }
    }

    override val bindingInflater: (LayoutInflater) -> ActivityLoyaltyInfoBinding =
        ActivityLoyaltyInfoBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration happens before the activity starts, as AndroidX requires of
        // registerForActivityResult calls.
        initialiseStartForResult()
        overrideTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.slide_in_up_from_down, R.anim.slide_no_animation)

        // The view is attached before the click listeners are set, so the presenter has its view
        // by the time navigateToLogin can be triggered.
        presenter.attachView(this)
        binding.toolbar.onLeftButtonClicked = {
            leftButtonClicked()
        }
        binding.toolbar.isLightMode = true
        binding.loyaltyBlockListView.adapter = adapter
        binding.connectBtn.setOnClickDelayListener {
            presenter.navigateToLogin(this@LoyaltyInfoActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.logScreen(this, Screen.LOYALTY_INFO)
    }

    private fun leftButtonClicked() {
        onBackPressedDispatcher.onBackPressed()
        overrideTransition(
            Activity.OVERRIDE_TRANSITION_CLOSE,
            R.anim.slide_no_animation,
            R.anim.slide_out_down_from_up
        )
        finish()
    }

    override fun showItems(items: List<ALoyaltyInfoItem>) {
        adapter.setItems(items)
    }

    override fun openLink(url: Url) {
        // The Url is turned into a Uri through its string form and opened with ACTION_VIEW by
        // whichever app handles it.
        val openTermsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()))
        startActivity(openTermsIntent)
    }

    override fun showConnectBtn(show: Boolean) {
        // The shadow view is shown or hidden together with the button, so neither is left visible
        // alone.
        when (show) {
            true -> binding.connectBtn.showWith(binding.connectBtnShadow)
            false -> binding.connectBtn.beGoneWith(binding.connectBtnShadow)
        }
    }

    override fun finishView() {
        overrideTransition(
            Activity.OVERRIDE_TRANSITION_CLOSE,
            R.anim.slide_no_animation,
            R.anim.slide_out_down_from_up
        )
        finish()
    }

    /**
     * Suspends until the result callback resumes the stored continuation; if launch throws, the
     * caller gets that exception at once instead of waiting.
     */
    override suspend fun launchCustomChromeTab(intent: Intent): ActivityResult {
        return suspendCoroutine { continuation: Continuation<ActivityResult> ->
            try {
                continuationActivityResult = continuation
                startForResult.launch(intent)
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }

    private fun initialiseStartForResult() {
        startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result != null) {
                continuationActivityResult?.resume(result)
            } else {
                continuationActivityResult?.resumeWithException(Exception("Result was null in registerForActivityResult"))
            }
            // Cleared after each result so the same continuation is never resumed twice, which
            // would throw.
            continuationActivityResult = null
        }
    }
}
