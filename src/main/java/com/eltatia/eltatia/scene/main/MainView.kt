/*
 * Contract the main presenter uses to drive its view: the toolbar title and buttons, the cart and
 * account badges, the loyalty balance and its dialogs, the vehicle banner, and navigation to the
 * cart, garage, maintenance, account flows or quitting. It extends IView and declares only
 * signatures, so all behaviour lives in implementers.
 */
package com.eltatia.eltatia.scene.main

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.main.child.MainScreen

import fr.melteren.toolkit.utils.string.DynamicString

interface MainView : IView {

    val selectedItem: Int

    fun selectItem(@IdRes itemId: Int)

    fun showToastVehicleAdded()

    fun setToLoyaltyInfoListener()

    fun setShowLoyaltyDialogListener()

    fun showLoyaltyInfo()

    fun showBackAgainToQuit()

    fun navigateToHomeMain()

    fun goToResetPassword()

    fun goToAccountCreation(isCartReferrer: Boolean)

    fun showTitle(title: DynamicString)

    /**
     * Takes a nullable drawable id, matching the nullable button fields on MainScreen.
     */
    fun showRightButtonRes(@DrawableRes res: Int?)

    fun showLeftButtonRes(@DrawableRes res: Int?)

    fun showCartBadge(quantity: Int)

    fun hideCartBadge()

    fun showMainScreen(screen: MainScreen)

    fun quit()

    fun loadLoyaltyBalance()

    fun askForRating()

    fun showLoyaltyBalance(balanceAvailable: Boolean, balance: String)

    fun goToCart()

    fun goToGarage()

    fun showVehicleBanner(show: Boolean)

    fun showAccountBadge(visible: Boolean)

    fun goToMaintenance()

    fun showLoyaltyBalanceInToolbar(show: Boolean)

    fun showLoyaltyMainDialog()
}
