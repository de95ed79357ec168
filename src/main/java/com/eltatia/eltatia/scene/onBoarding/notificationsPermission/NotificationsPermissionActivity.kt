/*
 * Hosts the onboarding screen that offers push notifications and hands every user action and
 * system result to the presenter. On creation it attaches itself to the presenter and passes on
 * the deep link from the launch intent, which every next screen receives. Accept and Not now
 * clicks go to the presenter. When the presenter asks for permissions, the native dialog opens
 * under a fixed request code, and its result triggers another presenter check. Each navigation
 * method starts the next activity with the same deep link and then finishes this one.
 */
package com.eltatia.eltatia.scene.onBoarding.notificationsPermission

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import com.eltatia.eltatia.databinding.ActivityNotificationsPermissionBinding
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.AActivity
import com.eltatia.eltatia.scene.base.controller.IController
import com.eltatia.eltatia.scene.culture.CultureActivity
import com.eltatia.eltatia.scene.main.MainActivity
import com.eltatia.eltatia.scene.onBoarding.trackingConsent.mainTrackingConsent.MainTrackingConsentActivity
import dagger.hilt.android.AndroidEntryPoint
import fr.melteren.toolkit.extension.view.setOnClickDelayListener

@AndroidEntryPoint
class NotificationsPermissionActivity :
    Hilt_NotificationsPermissionActivity<NotificationsPermissionPresenter, ActivityNotificationsPermissionBinding>(),
    NotificationsPermissionView {

    override val bindingInflater: (LayoutInflater) -> ActivityNotificationsPermissionBinding =
        ActivityNotificationsPermissionBinding::inflate

    companion object {
        /**
         * Request code checked in onRequestPermissionsResult; results with any other code are
         * passed to super and otherwise ignored.
         */
        private const val REQUEST_NOTIFICATION_PERMISSION = 333
        private const val EXTRA_UIDEEPLINK = "uiDeeplink"

        fun builder(controller: IController) = Builder(controller)

        class Builder(controller: IController) : AActivity.Builder(controller) {
            override val activityClass: Class<*> = NotificationsPermissionActivity::class.java

            // A null deep link adds no extra, so onCreate reads null back.
            fun withUIDeeplink(uiDeeplink: UIDeepLink?) =
                apply { uiDeeplink?.let { intent.putExtra(EXTRA_UIDEEPLINK, it) } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached before the deep link is set and before any click listener exists,
        // so presenter callbacks can reach the screen.
        presenter.attachView(this)
        // API 33 and later use the typed getSerializableExtra overload. Older versions use the
        // untyped call with a safe cast, so a missing or wrongly typed extra gives null.
        val link = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_UIDEEPLINK, UIDeepLink::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_UIDEEPLINK) as? UIDeepLink
        }
        presenter.setUIDeeplink(link)

        initListeners()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_NOTIFICATION_PERMISSION -> {
                // The grant arrays are not read. The presenter looks up the permission status
                // again and branches on that.
                presenter.askUserForSystemPermission()
            }
        }
    }

    private fun initListeners() {
        binding.btnAccept.setOnClickDelayListener {
            presenter.acceptButtonPressed()
        }

        binding.btnNotNow.setOnClickDelayListener {
            presenter.notNowButtonPressed()
        }
    }

    override fun goToMain(uiDeeplink: UIDeepLink?) {
        MainActivity
            .builder(this)
            .withUIDeeplink(uiDeeplink)
            .start()
        // Finishing removes this step from the back stack, so Back does not return to it.
        finish()
    }

    override fun goToTrackingConsent(uiDeeplink: UIDeepLink?) {
        MainTrackingConsentActivity
            .builder(this)
            .withUIDeeplink(uiDeeplink)
            .start()
        finish()
    }

    override fun goToCulture(uiDeeplink: UIDeepLink?) {
        CultureActivity
            .builder(this)
            .withUIDeeplink(uiDeeplink)
            .start()
        finish()
    }

    override fun askPermissions(permissions: Array<String>) {
        showNativePermissionDialog(permissions)
    }

    private fun showNativePermissionDialog(permissions: Array<String>) {
        ActivityCompat.requestPermissions(
            this,
            permissions,
            REQUEST_NOTIFICATION_PERMISSION
        )
    }
}
