/*
 * Shows the maintenance screen and lets its presenter decide what a back press does; here the
 * presenter answers by calling quit, which finishes the activity. The companion builder starts
 * this activity from any IController through the shared AActivity.Builder.
 */
package com.eltatia.eltatia.scene.maintenance

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import com.eltatia.eltatia.databinding.ActivityMaintenanceBinding
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity to present the Maintenance Screen.
 */
@AndroidEntryPoint
class MaintenanceActivity : Hilt_MaintenanceActivity<MaintenancePresenter, ActivityMaintenanceBinding>(), MaintenanceView {

    override val bindingInflater: (LayoutInflater) -> ActivityMaintenanceBinding
        get() = ActivityMaintenanceBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached before the back callback exists, so presenter.onBackPressed can
        // reach it; with no view attached, quit is silently skipped.
        presenter.attachView(this)
        // The callback is enabled from the start and tied to this activity's lifecycle, so it
        // replaces the default back behaviour while the activity lives.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackPressed()
            }
        })
    }

    override fun quit() {
        finish()
    }

    companion object {

        fun builder(controller: IController): Builder {
            return Builder(controller)
        }

        class Builder(controller: IController) : AActivity.Builder(controller) {

            override val activityClass = MaintenanceActivity::class.java
        }
    }
}
