/*
 * An activity that shows a settings screen. onCreate inflates the view binding, puts a back icon
 * in the toolbar and routes its tap to the back-press dispatcher, and each onResume logs the
 * SETTINGS_TEC_DOC screen through the injected AnalyticsManager. Other screens open it through the
 * companion builder, which gives AActivity.Builder this activity's class.
 */
package com.eltatia.eltatia.scene.main.child.settings.tecdoc

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.eltatia.eltatia.R
import com.eltatia.eltatia.databinding.ActivityTecDocBinding
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.screen.Screen
import com.eltatia.eltatia.scene.base.controller.AActivity
import com.eltatia.eltatia.scene.base.controller.IController

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class TecDocActivity : Hilt_TecDocActivity() {

    /**
     * It is assigned in onCreate, and reading it before then throws because it is lateinit.
     */
    lateinit var binding: ActivityTecDocBinding

    /**
     * Hilt fills it by field injection before onResume reads it.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTecDocBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tecDocToolbar.leftButton = ContextCompat.getDrawable(baseContext, R.drawable.back)
        binding.tecDocToolbar.onLeftButtonClicked = {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // It runs on every resume, so coming back to the screen logs it again.
        analyticsManager.logScreen(this, Screen.SETTINGS_TEC_DOC)
    }

    companion object {

        fun builder(controller: IController): Builder =
            Builder(controller)

        class Builder(controller: IController) :
            AActivity.Builder(controller) {

            // This tells AActivity.Builder which activity class the builder targets.
            override val activityClass: Class<*> =
                TecDocActivity::class.java
        }
    }
}
