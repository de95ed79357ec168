/*
 * Builds and drives the loyalty info screen. On attach, it turns each loyalty info block into a
 * title item, a body item and numbered step items, shows them, and then asynchronously shows the
 * connect button only when there is no user access token. navigateToLogin runs the login flow on
 * the IO dispatcher and then switches to Main to route the result. Reset password and account
 * creation are passed to HomeService before the screen closes. A completed login only closes the
 * screen, and a cancel leaves it open.
 */
package com.eltatia.eltatia.scene.loyalty.info

import com.eltatia.business.service.ILoyaltyService
import com.eltatia.business.service.IUrlService
import com.eltatia.eltatia.manager.authentication.AuthenticationLoginResult
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager
import com.eltatia.eltatia.manager.authentication.ICustomChromeTabLauncher
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.loyalty.info.adapter.item.ALoyaltyInfoItem
import com.eltatia.eltatia.scene.loyalty.info.adapter.item.LoyaltyInfoBodyItem
import com.eltatia.eltatia.scene.loyalty.info.adapter.item.LoyaltyInfoStepItem
import com.eltatia.eltatia.scene.loyalty.info.adapter.item.LoyaltyInfoTitleItem
import com.eltatia.eltatia.scene.main.child.home.HomeService
import com.eltatia.shared.log.Logger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoyaltyInfoPresenter @Inject constructor(
    private val loyaltyService: ILoyaltyService,
    private val urlService: IUrlService,
    private val homeService: HomeService,
    private val authenticationManager: IAuthenticationManager,
) : APresenter<LoyaltyInfoView>() {

    /**
     * Holds items in block order, each block's title then body then steps, and is handed whole to
     * showItems.
     */
    private val items = arrayListOf<ALoyaltyInfoItem>()

    override fun onAttached() {
        super.onAttached()

        loadLoyaltyInfoBlocks()
        loadLoyaltyBalance()

    }

    /**
     * A title or body that is blank or whitespace-only adds no item. Step numbers restart at each
     * block and are zero-padded to two digits, so index 0 gives "01" and index 9 gives "10".
     */
    private fun loadLoyaltyInfoBlocks() {
        loyaltyService.getLoyaltyInfoBlocks().forEach { informationBlock ->
            if (!informationBlock.title.isBlank()) {
                items.add(LoyaltyInfoTitleItem(informationBlock.title))
            }
            if (!informationBlock.body.isBlank()) {
                items.add(LoyaltyInfoBodyItem(informationBlock.body) {
                    // The terms URL is read when the body is tapped, not when the item is built,
                    // and a null URL makes the tap do nothing.
                    val url = urlService.loyaltyTermsConditionsUrl
                    if (url != null) {
                        view?.openLink(url)
                    }
                })
            }

            // Display body step
            informationBlock.steps.asSequence().withIndex().forEach { (index, step) ->
                items.add(LoyaltyInfoStepItem((index +1).toString().padStart(2, '0'), step.imageURL, step.text))
            }
        }
        // Called once after all blocks are added; if no view is attached, nothing is shown.
        view?.showItems(items)
    }


    private fun loadLoyaltyBalance() {
        launch {
            kotlin.runCatching {
                // Stops quietly if the view detached before the coroutine ran, and any exception
                // from the token lookup is logged.
                val view = view ?: return@launch
                val accessToken = authenticationManager.getUserAccessToken()
                val isConnectedToEltaTia = accessToken != null
                // For example, a null token gives true and shows the button.
                val showConnectBtn = isConnectedToEltaTia.not()
                view.showConnectBtn(showConnectBtn)
            }.onFailure { Logger.error(it) }
        }
    }

    fun navigateToLogin(view: ICustomChromeTabLauncher?) {
        launch {
            withContext(Dispatchers.IO) {
                // A null launcher is logged and the login flow is skipped, while failures inside
                // the login flow or the routing are logged, not rethrown.
                if (view == null) {
                    Logger.error("navigateToLogin", "customChromeTab is null")
                    return@withContext
                }
                runCatching {
                    val loginResult = authenticationManager.displayLoginIfRequired(view)
                    navigateFromCustomTabBar(loginResult)
                }.onFailure { error ->
                    Logger.error("navigateToLogin", "displayLoginIfRequired catch exception :" + error)
                }
            }
        }
    }

    private suspend fun navigateFromCustomTabBar(loginResult: AuthenticationLoginResult?) {
        // The result handlers call the view and HomeService, so they run on the Main dispatcher.
        withContext(Dispatchers.Main) {
            when (loginResult) {
                is AuthenticationLoginResult.UserAskedToResetPassword -> goToResetPassword()
                is AuthenticationLoginResult.UserAskedToCreateAccount -> goToAccountCreation()
                is AuthenticationLoginResult.UserLoggedIn -> userLoggedIn()
                is AuthenticationLoginResult.UserCancelled -> {
                    // Don't do anything
                }
                // A null result is logged and causes no navigation.
                null -> Logger.error(Throwable("loginResult is null shouldn't happen in Loyalty"))
            }
        }
    }

    private fun goToResetPassword() {
        // The action is sent to HomeService before the screen is finished.
        homeService.onAction(HomeService.Action.ResetPassword)
        view?.finishView()
    }

    private fun goToAccountCreation() {
        homeService.onAction(HomeService.Action.CreateAccount)
        view?.finishView()
    }

    private fun userLoggedIn() {
        view?.finishView()
    }

}
