/*
 * Defines the callbacks through which the presenter sets loading and error visibility and chooses
 * between the list and the empty outcome.
 */
package com.eltatia.eltatia.scene.loyalty.history

import com.eltatia.eltatia.scene.base.presenter.IView
import com.eltatia.eltatia.scene.loyalty.history.adapter.item.LoyaltyHistoryItem

interface LoyaltyHistoryView : IView {

  fun showLoading(show: Boolean)
  fun showError(show: Boolean)

  fun showUserLoyaltyHistory(userLoyaltyHistoryItems: List<LoyaltyHistoryItem>)
  fun showUserLoyaltyHistoryEmpty()
}
