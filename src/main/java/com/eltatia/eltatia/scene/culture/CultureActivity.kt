/*
 * Lets the user pick a culture from a list and hands the choice to the presenter, which drives
 * this screen through the view callbacks. onCreate wires up the list, its divider and the validate
 * button. It then reads an optional deep link from the launching intent, passes it to the
 * presenter and only after that attaches the view. The presenter then feeds items, may ask for a
 * confirmation dialog, and picks one of three exits: main, tracking consent or the onboarding
 * carousel. Each exit forwards the deep link and finishes this activity. The companion builder
 * stores the deep link in the intent under the same key that onCreate reads.
 */
package com.eltatia.eltatia.scene.culture

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltatia.eltatia.databinding.ActivityCultureBinding
import com.eltatia.eltatia.model.Onboarding
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.culture.adapter.CultureAdapter
import com.eltatia.eltatia.scene.culture.adapter.CultureItem
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.onBoarding.carousel.OnboardingCarouselActivity
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.mainTrackingConsent.MainTrackingConsentActivity
import com.eltatia.eltatia.widget.divider.HorizontalDividerV2
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.setOnClickDelayListener
import javax.inject.Inject

@AndroidEntryPoint
class CultureActivity : Hilt_CultureActivity<CulturePresenter, ActivityCultureBinding>(), CultureView {

    @Inject
    lateinit var adapter: CultureAdapter

    override val bindingInflater: (LayoutInflater) -> ActivityCultureBinding = ActivityCultureBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            cultureList.layoutManager = LinearLayoutManager(this@CultureActivity)
            cultureList.adapter = adapter
            cultureList.addItemDecoration(HorizontalDividerV2.builder(this@CultureActivity).build())
            btnValidate.setOnClickDelayListener {
                presenter.confirmCulture()
            }

            cultureToolbar.isLightMode = true
        }
        // API 33 and above use the typed lookup; older versions cast the untyped result, so a
        // missing or wrongly typed extra yields null.
        val uiDeeplink: UIDeepLink? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(EXTRA_UIDEEPLINK, UIDeepLink::class.java) else intent.getSerializableExtra(EXTRA_UIDEEPLINK) as? UIDeepLink
        presenter.setUIDeeplink(uiDeeplink)
        // The deep link is stored before attaching, so the presenter already holds it once the
        // view is attached.
        presenter.attachView(this)
    }

    override fun showItems(items: List<CultureItem>) {
        adapter.setItems(items)
        // The button is enabled only when some item is selected; when none is selected, its
        // current state is left unchanged.
        items.firstOrNull { it.isSelected }?.apply { binding.btnValidate.isEnabled = true }
    }

    override fun showConfirmationDialog(dialog: ConfirmCultureDialog) = this.showDialog(dialog)

    override fun goToMain(uiDeeplink: UIDeepLink?) {
        MainActivity
            .builder(this)
            .withUIDeeplink(uiDeeplink)
            .start()
        finish()
    }

    override fun goToTracking(uiDeeplink: UIDeepLink?) {
        MainTrackingConsentActivity
            .builder(this)
            .withUIDeeplink(uiDeeplink)
            .start()
        finish()
    }

    override fun goToCarousel(uiDeeplink: UIDeepLink?) {
        OnboardingCarouselActivity
            .builder(this)
            .withUIDeeplink(uiDeeplink)
            .withPreviousScreenId(Onboarding.ScreenId.Custom(Onboarding.ScreenId.CustomEnum.CULTURE_LIST))
            .start()
        finish()
    }

    companion object {
        private const val EXTRA_UIDEEPLINK = "uiDeeplink"

        fun builder(controller: IController): Builder {
            return Builder(controller)
        }

        class Builder(controller: IController) : AActivity.Builder(controller) {
            override val activityClass: Class<*> = CultureActivity::class.java

            fun withUIDeeplink(uiDeepLink: UIDeepLink?): Builder {
                uiDeepLink?.let {
                    // A null deep link adds no extra, so onCreate later reads null.
                    intent.putExtra(EXTRA_UIDEEPLINK, it)
                }
                return this
            }
        }
    }
}
