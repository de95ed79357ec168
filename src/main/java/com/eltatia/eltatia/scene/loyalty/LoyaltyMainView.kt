/*
 * Display contract driven by the loyalty presenter: loading and error toggles, a balance block and
 * a next-earns block. Amounts arrive preformatted and labels arrive as DynamicString resources.
 */
package com.eltatia.eltatia.scene.loyalty

import com.eltatia.eltatia.scene.base.presenter.IView
import fr.melteren.toolkit.utils.string.DynamicString

interface LoyaltyMainView : IView {
    fun showError(show: Boolean)
    fun showLoading(show: Boolean)
    /**
     * balanceAvailable is false when no access token was found; balance is then a formatted zero.
     */
    fun showLoyaltyBalanceAndDescription(
        balanceAvailable: Boolean,
        balance: String,
        descriptionText: DynamicString
    )
    fun showNextEarns(
        nextValidEarnAmount: String,
        nextValidEarnDate: DynamicString,
        nextExpiredEarnAmount: String,
        nextExpiredEarnDate: DynamicString
    )
}
