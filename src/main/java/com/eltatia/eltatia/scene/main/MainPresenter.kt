/*
 * Runs a bottom-navigation main screen by keeping one of five child screen managers focused,
 * switching between them on tab clicks, and forwarding each manager's screen updates to the view.
 * On attach it starts coroutines that keep the account badge, cart badge, loyalty balance and
 * vehicle-added toast in step with the authentication, cart and vehicle streams. Deep links and
 * callbacks from the home and search managers become tab selections or view navigation, and the
 * account manager is often primed with a target state before its tab is selected. Back presses
 * that no manager consumes need a second press within 1500 ms to quit.
 */
package com.eltatia.eltatia.scene.main

import androidx.lifecycle.lifecycleScope
import com.eltatia.business.service.ILoyaltyService
import com.eltatia.business.service.IPriceService
import com.eltatia.business.service.IVehicleSearchService
import com.eltatia.business.service.IVehicleService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.analytics.AnalyticsManager
import com.eltatia.eltatia.manager.analytics.extension.cartChanged
import com.eltatia.eltatia.manager.analytics.tag.Origin
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager
import com.eltatia.eltatia.manager.cart.ICartManager
import com.eltatia.eltatia.model.Orientation
import com.eltatia.eltatia.model.UIDeepLink
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.main.child.AMainScreenManager
import com.eltatia.eltatia.scene.main.child.MainScreen
import com.eltatia.eltatia.scene.main.child.account.AccountScreenManager
import com.eltatia.eltatia.scene.main.child.cart.CartScreenManager
import com.eltatia.eltatia.scene.main.child.home.BaseHomeScreenManager
import com.eltatia.eltatia.scene.main.child.home.HomeScreenManager
import com.eltatia.eltatia.scene.main.child.home.SearchScreenManager
import com.eltatia.eltatia.scene.main.child.settings.SettingsScreenManager
import com.eltatia.remote.IRemoteConfigProvider
import com.eltatia.shared.log.Logger
import com.eltatia.shared.manager.IPrefManager
import com.eltatia.shared.model.vehicle.VehicleAction
import net.openid.appauth.AuthorizationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.withContext

class MainPresenter @Inject constructor(
    private val homeScreenManager: HomeScreenManager,
    private val searchScreenManager: SearchScreenManager,
    private val cartScreenManager: CartScreenManager,
    private val accountScreenManager: AccountScreenManager,
    private val settingsScreenManager: SettingsScreenManager,
    private val vehicleSearchService: IVehicleSearchService,
    private val vehicleService: IVehicleService,
    private val analyticsManager: AnalyticsManager,
    private val cartManager: ICartManager,
    private val prefManager: IPrefManager,
    private val remoteConfigProvider: IRemoteConfigProvider,
    private val loyaltyService: ILoyaltyService,
    private val priceService: IPriceService,
    private val authenticationManager: IAuthenticationManager

) : APresenter<MainView>(),
    AMainScreenManager.ScreenListener,
    BaseHomeScreenManager.Listener {

    /**
     * Stays null until the first onItemClicked, and onAttached uses that null to pick the Home
     * tab; on a later attach the previous tab is kept.
     */
    private var currentScreenManager: AMainScreenManager<*>? = null
    /**
     * Remembered so that tapping the already selected tab can be told apart from switching tabs.
     */
    private var currentItemId: Int? = null

    /**
     * True only during the 1500 ms after a first unconsumed back press.
     */
    private var backToQuit: Boolean = false

    // LifeCycle
    //-----------------------------------------------------------------------------------------------------------------

    init {
        // The listeners are wired at construction, so manager callbacks can reach this presenter
        // even before a view is attached; home and search both report to the same Listener methods
        // below.
        homeScreenManager.screenListener = this
        homeScreenManager.listener = this

        cartScreenManager.screenListener = this

        searchScreenManager.screenListener = this
        searchScreenManager.listener = this

        accountScreenManager.screenListener = this

        settingsScreenManager.screenListener = this
        accountScreenManager.reset()
    }

    override fun onAttached() {
        super.onAttached()

        if (currentScreenManager == null) {
            view?.selectItem(R.id.bottomNavItemHome)
        }

        listenVehicleActions()
        listenCartChanges()
        checkPlateAntiScrapping()
        // The badge is shown when there is no access token; an AuthorizationException hides it
        // rather than showing it.
        launch {
            try {
                val accessToken = authenticationManager.getUserAccessToken()
                view?.showAccountBadge(accessToken == null)
            } catch (authorizationException: AuthorizationException) {
                Logger.error("MainPresenter", "authorization exception $authorizationException")
                view?.showAccountBadge(false)
            }
        }
        listenAuthenticationState()
    }

    private fun listenAuthenticationState() {
        launch {
            // A null token from the stream shows the badge again, for example after sign-out.
            authenticationManager.onUserAccessTokenChanged.collect {
                view?.showAccountBadge(it == null)
            }
        }
        // The balance is loaded once here, not again on each token change from the stream above.
        getLoyaltyBalance()
    }

    private fun listenVehicleActions() {
        launch {
            vehicleService.listenVehicleActions()
                .collect {
                    // Every vehicle action refocuses the current screen so it can refresh, but
                    // only an Add shows the toast.
                    currentScreenManager?.onFocus()

                    if (it is VehicleAction.Add) {
                        view?.showToastVehicleAdded()
                    }
                }
        }
    }

    private fun listenCartChanges() {
        launch {
            // The Rx stream is turned into a Flow. Every count goes to analytics, including zero,
            // while the badge follows the count: 3 shows a badge of 3, and 0 or less hides it.
            cartManager.listenCartChanges().asFlow()
                .collect {
                    analyticsManager.cartChanged(it)

                    if (it > 0)
                        view?.showCartBadge(it)
                    else
                        view?.hideCartBadge()
                }
        }
    }

    private fun checkPlateAntiScrapping() {
        launch {
            // Runs off the main thread, and any Throwable is logged and swallowed so a failed
            // check does not cancel the presenter's scope.
            withContext(Dispatchers.IO) {
                try {
                    vehicleSearchService.checkPlateAntiScrapping()
                } catch (t: Throwable) {
                    Logger.error(t)
                }
            }
        }
    }

    /**
     * Does nothing when loyalty is disabled. A guest gets a formatted balance of 0.0, with the
     * first argument false and a click listener that opens loyalty info, while a signed-in user
     * gets the fetched balance and the loyalty dialog listener. Any failure hides the toolbar
     * balance.
     */
    fun getLoyaltyBalance() {
        if (loyaltyService.isLoyaltyEnabled()) {
            launch {
                try {
                    val accessToken = authenticationManager.getUserAccessToken()
                    val loyaltyBalance = if (accessToken == null) {
                         0.0
                    } else {
                        loyaltyService.getBalance(accessToken)
                    }
                    view?.showLoyaltyBalanceInToolbar(true)
                    view?.showLoyaltyBalance(accessToken != null, priceService.formatPrice(loyaltyBalance))

                    if (accessToken == null) {
                        view?.setToLoyaltyInfoListener()
                    } else {
                        view?.setShowLoyaltyDialogListener()
                    }

                } catch (t: Throwable) {
                    view?.showLoyaltyBalanceInToolbar(false)
                    Logger.error(t)
                }
            }
        }
    }

    override fun onDetached() {
        super.onDetached()

        // Written on every detach, whatever state the presenter is in.
        prefManager.lastBuildVersionCode = 4726
    }

    // Public
    //-----------------------------------------------------------------------------------------------------------------

    fun onBackPressed() {
        // The quit logic runs only when the focused manager returns true; with no manager nothing
        // happens. For example, a press at 0 s shows the hint, a press at 1 s quits, and a press
        // at 2 s would show the hint again.
        if (currentScreenManager?.onBackPressed() == true) {
            if (backToQuit) {
                view?.quit()
            } else {
                backToQuit = true
                launch {
                    // Each first press starts its own timer, and a later press does not cancel it.
                    delay(1500)
                    backToQuit = false
                }
                view?.showBackAgainToQuit()
            }
        }
    }

    /**
     * All five managers get the orientation, not only the focused one.
     */
    fun setOrientation(orientation: Orientation) {
        homeScreenManager.setOrientation(orientation)
        searchScreenManager.setOrientation(orientation)
        cartScreenManager.setOrientation(orientation)
        accountScreenManager.setOrientation(orientation)
        settingsScreenManager.setOrientation(orientation)
    }

    fun updateOrientation(orientation: Orientation) {
        setOrientation(orientation)

        // Clearing currentItemId before reselecting means that, if the selection reaches
        // onItemClicked, it is not seen as a repeat tap, so the manager is not reset. With no tab
        // yet, Home is used.
        val menuItem = currentItemId
        currentItemId = null
        view?.selectItem(menuItem ?: R.id.bottomNavItemHome)
    }

    fun onLeftButtonClicked() {
        onBackPressed()
    }

    fun onRightButtonClicked() {
        currentScreenManager?.onRightToolbarButtonClicked()
    }

    fun onItemClicked(itemId: Int) {
        // The loyalty balance is reloaded on every tab click, including repeat taps.
        view?.loadLoyaltyBalance()
        // A second tap on the current tab resets that manager to its start before it is refocused.
        if (currentItemId != null && itemId == currentItemId) {
            currentScreenManager?.reset()
        }
        // The repeat flag is computed before currentItemId is overwritten on the next line.
        analyticsManager.tabItemClicked(itemId, currentItemId != null && currentItemId == itemId)
        currentItemId = itemId
        // The old manager loses focus before the new one gains it, and unknown ids fall back to
        // Home.
        currentScreenManager?.isFocused = false
        currentScreenManager = when (itemId) {
            R.id.bottomNavItemHome -> homeScreenManager
            R.id.bottomNavItemSearch -> searchScreenManager
            R.id.bottomNavItemCart -> cartScreenManager
            R.id.bottomNavItemAccount -> accountScreenManager
            R.id.bottomNavItemSettings -> settingsScreenManager
            else -> homeScreenManager
        }.also { it.onFocus() }
    }

    fun start(uiDeeplink: UIDeepLink?) {
        when (uiDeeplink) {
            is UIDeepLink.Product -> {
                // Only universal links force the Home tab; other origins leave the selected tab as
                // it is.
                if (uiDeeplink.origin.lastFeature == Origin.Feature.UNIVERSAL_LINK) {
                    view?.selectItem(R.id.bottomNavItemHome)
                    onItemClicked(R.id.bottomNavItemHome)
                }
                homeScreenManager.onListingNotificationProduct(uiDeeplink)
            }
            is UIDeepLink.Cart -> {
                goToCart()
            }
            is UIDeepLink.Garage -> {
                view?.goToGarage()
            }
            is UIDeepLink.Feedback -> {
                view?.askForRating()
            }
            is UIDeepLink.Listing -> {
                if (uiDeeplink.origin.lastFeature == Origin.Feature.UNIVERSAL_LINK) {
                    view?.selectItem(R.id.bottomNavItemHome)
                    onItemClicked(R.id.bottomNavItemHome)
                }
                // The listing handler needs a lifecycle scope, so with no lifecycle owner the deep
                // link is dropped silently.
                lifeCycleOwner?.lifecycleScope?.let {
                    homeScreenManager.onListingNotification(uiDeeplink, it)
                }

            }
            is UIDeepLink.Order -> {
                goToMyOrders()
            }
            is UIDeepLink.Loyalty -> {
                showLoyaltyDeeplink()
            }
            is UIDeepLink.Scan -> {
                homeScreenManager.goToScan(uiDeeplink.origin)
            }
            is UIDeepLink.Home -> {
                if (uiDeeplink.origin.lastFeature == Origin.Feature.UNIVERSAL_LINK) {
                    view?.selectItem(R.id.bottomNavItemHome)
                    onItemClicked(R.id.bottomNavItemHome)
                }
            }
            // A null deep link leaves navigation untouched.
            null -> {}
        }
    }

    /**
     * Guests get loyalty info and signed-in users the main loyalty dialog; errors are only logged.
     */
    private fun showLoyaltyDeeplink() {
        launch {
            try {
                val accessToken = authenticationManager.getUserAccessToken()
                if (accessToken == null) {
                    view?.showLoyaltyInfo()
                } else {
                    view?.showLoyaltyMainDialog()
                }

            } catch (t: Throwable) {
                Logger.error(t)
            }
        }
    }

    fun checkMaintenance() {
        launch {
            // The remote config read runs on the IO dispatcher, and the maintenance screen is
            // opened only when it returns true.
            val isMaintenanceInProgress = withContext(Dispatchers.IO) {
                remoteConfigProvider.isMaintenanceInProgress().remote()
            }
            if (isMaintenanceInProgress) {
                view?.goToMaintenance()
                view?.quit() // Forbid back to app
            }
        }
    }

    // AMainScreenManager.ScreenListener //---------------------------------------------------------------------------------------------

    override fun onUpdateScreen(screen: MainScreen) {
        // Each MainScreen field is passed to the view, so switching managers replaces the content,
        // banner, title and both toolbar buttons together.
        view?.showMainScreen(screen)
        view?.showVehicleBanner(screen.withVehicleBanner)
        view?.showTitle(screen.toolbarTitle)
        view?.showLeftButtonRes(screen.leftToolbarButtonRes)
        view?.showRightButtonRes(screen.rightToolbarButtonRes)
    }

    // BaseHomeScreenManager.Listener //---------------------------------------------------------------------------------------------

    override fun goToMyOrders() {
        // The account manager is set to pending orders before its tab is selected, so the tab
        // opens on the orders.
        accountScreenManager.setPendingOrders()
        view?.selectItem(R.id.bottomNavItemAccount)
    }

    private fun goToCart() {
        view?.goToCart()
    }

    override fun goToMyAccount() {
        // The reset comes first so that the account tab opens at its start state.
        accountScreenManager.reset()
        view?.selectItem(R.id.bottomNavItemAccount)
    }

    override fun goToCatalog() {
        view?.selectItem(R.id.bottomNavItemSearch)
    }

    /**
     * Unlike the other navigation methods, this one also calls onItemClicked directly. If Home is
     * already current, that counts as a repeat tap and resets the home manager.
     */
    fun navigateToHomeMain() {
        view?.selectItem(R.id.bottomNavItemHome)
        onItemClicked(R.id.bottomNavItemHome)
    }

    fun displayLogin() {
        // Only the account and cart tabs can show login; on any other tab nothing happens.
        if(view?.selectedItem == R.id.bottomNavItemAccount) {
            accountScreenManager.displayLogin()
        } else if (view?.selectedItem == R.id.bottomNavItemCart) {
            cartScreenManager.displayLogin()
        }
    }

    override fun goToResetPassword() {
        // The reset-password state is set before the tab switch so the account tab opens on it.
        accountScreenManager.setResetPassword()
        view?.selectItem(R.id.bottomNavItemAccount)
    }

    override fun goToAccountCreation(isCartReferrer: Boolean) {
        // The cart-referrer flag goes to the account manager along with the creation state before
        // the account tab is selected.
        accountScreenManager.setCreateAccount(isCartReferrer)
        view?.selectItem(R.id.bottomNavItemAccount)
    }
}
