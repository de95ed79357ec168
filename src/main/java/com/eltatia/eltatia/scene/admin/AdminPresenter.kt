/*
 * Builds the admin rows once a view attaches. Inside launch, the loyalty flag is read and the row
 * list is built on Dispatchers.IO. The finished list is then passed to view.showItems. There is
 * one version row, three rows that copy Firebase identifiers, and one loyalty toggle. A click on a
 * copy row starts an asynchronous Firebase request. On success, the result text goes to
 * view.copyToClipboard, and failures are only logged. The toggle writes the chosen value back
 * through abTestService.overrideIsLoyaltyEnabled.
 */
package com.eltatia.eltatia.scene.admin

import android.util.Log
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.eltatia.business.service.IABTestService
import com.eltatia.eltatia.scene.admin.adapter.item.AAdminItem
import com.eltatia.eltatia.scene.admin.adapter.item.BoolAdminItem
import com.eltatia.eltatia.scene.admin.adapter.item.FirebaseIdItem
import com.eltatia.eltatia.scene.admin.adapter.item.VersionAdminItem
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.shared.manager.IConfigurationManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdminPresenter @Inject constructor(
    private val abTestService: IABTestService,
    private val configurationManager: IConfigurationManager,
) : APresenter<AdminView>() {

    companion object {
        private const val INSTALLATION_TAG = "Installations"
        private const val FIREBASE_TAG = "Firebase"
    }

    override fun onAttached() {
        super.onAttached()

        launch {
            // The service and configuration reads run on the IO dispatcher. withContext returns
            // the list to the launch context before it is shown.
            val items = withContext(Dispatchers.IO) {
                // The flag is read once per attach, so the toggle's starting state does not follow
                // later overrides until the screen is rebuilt.
                val isLoyaltyEnabled = abTestService.isLoyaltyEnabled()
                // Row order is the version row, then the three copy rows, then the loyalty toggle
                // added in apply.
                mutableListOf<AAdminItem>(
                    VersionAdminItem(
                        version = configurationManager.currentConfiguration.flavor + " - 4.33.2 - 4726"
                    ),
                    FirebaseIdItem(
                        text = "Copy Firebase Installation Id to clipboard",
                        onClick = {
                            FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    Log.d(INSTALLATION_TAG, "Installation ID: " + task.result)
                                    // The callback runs later, so view may be null if the screen
                                    // has detached. In that case nothing is copied. A null result
                                    // still copies an empty string.
                                    view?.copyToClipboard(task.result?.toString() ?: "")
                                } else {
                                    Log.e(INSTALLATION_TAG, "Unable to get Installation ID")
                                }
                            }
                        }
                    ),
                    FirebaseIdItem(
                        text = "Copy Firebase Cloud Messaging Token to clipboard",
                        onClick = {
                            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    Log.d(FIREBASE_TAG, "Firebase Cloud Messaging Token: " + task.result)
                                    // This row follows the same path as the installation ID row,
                                    // but it reads the messaging registration token.
                                    view?.copyToClipboard(task.result?.toString() ?: "")
                                } else {
                                    // Only this failure branch logs the task's exception, not just
                                    // a message.
                                    Log.w(FIREBASE_TAG, "Fetching FCM registration token failed", task.exception)
                                }
                            }
                        }
                    ),
                    FirebaseIdItem(
                        text = "Copy Firebase Auth Token to clipboard",
                        onClick = {
                            FirebaseInstallations.getInstance().getToken(true).addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    // getToken(true) forces a refresh instead of using a cached
                                    // token. Unlike the two rows above, this one does not log the
                                    // value itself.
                                    Log.d(INSTALLATION_TAG, "Installation auth token retrieved")
                                    view?.copyToClipboard(task.result?.token ?: "")
                                } else {
                                    Log.e(INSTALLATION_TAG, "Unable to get Installation auth token")
                                }
                            }
                        }
                    ),
                ).apply {
                    // The toggle is appended after the fixed rows, so it always comes last in the
                    // list.
                    add(
                        BoolAdminItem(
                            text = "Is Loyalty Enabled",
                            isEnabled = isLoyaltyEnabled,
                            onClick = { isChecked ->
                                abTestService.overrideIsLoyaltyEnabled(isChecked)
                            }
                        )
                    )
                }
            }

            // If the view detached while the list was built, the rows are dropped.
            view?.showItems(items)
        }
    }
}
