/*
 * Loads the signed-in user's loyalty history when the view attaches and turns each record into a
 * display item. The fetch runs on the IO dispatcher, and the view is then told to show the
 * loading, list, empty or error state. Every view call is null-safe, so updates after detach are
 * dropped.
 */
package com.eltatia.eltatia.scene.loyalty.history

import com.eltatia.business.service.ILoyaltyService
import com.eltatia.business.service.IPriceService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.eltatia.scene.loyalty.history.adapter.item.LoyaltyHistoryItem
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.loyalty.UserLoyaltyHistory
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoyaltyHistoryPresenter @Inject constructor(
  internal val loyaltyService: ILoyaltyService,
  private val priceService: IPriceService,
  private val authenticationManager: IAuthenticationManager
) : APresenter<LoyaltyHistoryView>() {

  /**
   * Formats dates as zero-padded day/month/year.
   */
  private val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

  override fun onAttached() {
    super.onAttached()
    loadLoyaltyHistory()
  }

  private fun loadLoyaltyHistory() {
    // Declared outside the IO block so the result written there can be read afterwards. It stays
    // null when there is no access token.
    var userLoyaltyHistoryList: List<UserLoyaltyHistory>? = null
    launch {
      try {
        view?.showLoading(true)
        // A missing token skips the service call, so the outcome is the empty state rather than an
        // error.
        val userAccessToken = authenticationManager.getUserAccessToken()
        withContext(Dispatchers.IO) {
          userAccessToken?.let { userLoyaltyHistoryList = loyaltyService.getUserLoyaltyHistory(it) }
        }
        view?.showLoading(false)
        val historyItems = userLoyaltyHistoryList?.map { createLoyaltyHistoryItem(it) } ?: emptyList()
        if (historyItems.isNotEmpty()) view?.showUserLoyaltyHistory(historyItems)
        else view?.showUserLoyaltyHistoryEmpty()
      } catch (e: Throwable) {
        Logger.error(e)
        view?.showLoading(false)
        view?.showError(true)
      }
    }
  }

  /**
   * Amount text, colour and the positive flag are all null when value is null. Zero counts as
   * non-positive: it gets no "+", the tomato colour and false. A value of 12 becomes "+" followed
   * by formatPrice(12).
   */
  private fun createLoyaltyHistoryItem(userLoyaltyHistory: UserLoyaltyHistory): LoyaltyHistoryItem =
    LoyaltyHistoryItem(
      userLoyaltyHistory.description,
      userLoyaltyHistory.value?.let {
        if (it > 0) "+" + priceService.formatPrice(it)
        else priceService.formatPrice(it)
      },
      userLoyaltyHistory.value?.let {
        if (it > 0) R.color.grass
        else R.color.tomato
      },
      userLoyaltyHistory.startDate?.let { dateFormatter.format(it) },
      userLoyaltyHistory.value?.let { it > 0 }
    )
}
