/*
 * Settings screen that lists the available cultures and shows the current one. A presenter holds
 * the logic and calls back through the LanguageSettingView methods. onCreate attaches this view,
 * prepares the list and then asks for the languages. Those arrive through the showSelected methods
 * and showItems. When the presenter calls showConfirmDialog, confirming passes the culture back to
 * presenter.confirmCulture. restartToSplash then clears the task and starts over from the splash
 * screen.
 */
package com.eltatia.eltatia.scene.main.child.settings.language

import android.os.Bundle
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ActivitySettingsLanguageBinding
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.main.child.settings.language.adapter.LanguageAdapter
import com.eltatia.eltatia.scene.main.child.settings.language.adapter.LanguageItem
import com.eltatia.eltatia.scene.splash.SplashActivity
import com.eltatia.eltatia.widget.divider.HorizontalDivider
import com.eltatia.shared.model.Culture

import dagger.hilt.android.AndroidEntryPoint

import fr.melteren.toolkit.extension.view.beGone
import fr.melteren.toolkit.extension.view.show

import javax.inject.Inject

@AndroidEntryPoint
class LanguageSettingActivity :
    Hilt_LanguageSettingActivity<LanguageSettingPresenter, ActivitySettingsLanguageBinding>(),
    LanguageSettingView {

    companion object {
        class Builder(controller: IController) : com.eltatia.eltatia.scene.AActivity.Builder(controller) {
            override val activityClass: Class<*> =
                LanguageSettingActivity::class.java
        }

        fun builder(controller: IController) =
            Builder(controller)
    }

    /**
     * Injected by Hilt during super.onCreate, so it is usable from the lines that follow that
     * call.
     */
    @Inject
    lateinit var adapter: LanguageAdapter

    override val bindingInflater: (LayoutInflater) -> ActivitySettingsLanguageBinding
        get() = ActivitySettingsLanguageBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attaching comes first so that any presenter callback, including those from getLanguages
        // at the end of onCreate, has a view to reach.
        presenter.attachView(this)

        with(binding) {
            languageSettingToolbar.onLeftButtonClicked = {
                onBackPressedDispatcher.onBackPressed()
            }
            // The list is fully set up before getLanguages runs, so items handed to showItems land
            // in an adapter that is already on screen.
            languageSettingList.adapter = adapter
            languageSettingList.layoutManager = LinearLayoutManager(this@LanguageSettingActivity)
            languageSettingList.addItemDecoration(
                HorizontalDivider
                    .builder(this@LanguageSettingActivity)
                    .setPaddingRes(R.dimen.paddingLargeX)
                    .build()
            )
        }

        presenter.getLanguages()
    }

    override fun onResume() {
        super.onResume()

        // Logged in onResume rather than onCreate, so every return to this screen is recorded, not
        // only its creation.
        logScreen(screen = Screen.SETTINGS_LANGUAGE)
    }

    override fun showSelectedFlag(drawableRes: Int) {
        binding.languageSettingSelectedFlag.setImageResource(drawableRes)
    }

    override fun showSelectedCountry(stringRes: Int) {
        binding.languageSettingSelectedCountry.setText(stringRes)
    }

    /**
     * A null code hides the label; otherwise the code is formatted with the textWithBrackets
     * string resource.
     */
    override fun showSelectedLanguage(code: String?) {
        with(binding) {
            if (code != null) {
                languageSettingSelectedLanguage.text =
                    getString(R.string.textWithBrackets, code)
                languageSettingSelectedLanguage.show()
            } else {
                languageSettingSelectedLanguage.beGone()
            }
        }
    }

    override fun showItems(items: List<LanguageItem>) {
        adapter.setItems(items)
    }

    /**
     * The culture and callback are not restored if the dialog is recreated; the dialog dismisses
     * itself in that case.
     */
    override fun showConfirmDialog(culture: Culture) {
        val dialog = ConfirmLanguageSettingDialog.builder()
            .withCulture(culture)
            .withOnConfirmClicked {
                // The activity stays until the presenter has saved the culture: restartToSplash
                // finishes it then (finishing it here detached the view before the restart).
                presenter.confirmCulture(culture)
            }
            .build()
        showDialog(dialog)
    }

    override fun restartToSplash() {
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, so Back cannot return to screens built with the old culture. The method keeps
        // running after the call, so this context can still start the splash screen.
        finishAffinity()
        SplashActivity.builder(this)
            .start()
    }
}
