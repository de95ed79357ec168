/*
 * Loads the signed-in user's loyalty balance and loyalty info and turns them into strings for the
 * attached LoyaltyMainView. Loading starts in onAttached and can be re-run by calling
 * loadBalanceAndNextEarns. Both service calls run at the same time on the IO dispatcher.
 * Formatting and view updates happen afterwards, back in the launching coroutine. Any failure is
 * logged and switches the view to its error state.
 */
package com.eltatia.eltatia.scene.loyalty

import com.eltatia.business.service.ILoyaltyService
import com.eltatia.business.service.IPriceService
import com.eltatia.eltatia.R
import com.eltatia.eltatia.manager.authentication.IAuthenticationManager
import com.eltatia.eltatia.scene.base.presenter.APresenter
import com.eltatia.shared.log.Logger
import com.eltatia.shared.model.loyalty.UserLoyaltyInfo
import fr.melteren.toolkit.utils.string.DynamicString
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LoyaltyMainPresenter @Inject constructor(
    private val loyaltyService: ILoyaltyService,
    private val priceService: IPriceService,
    private val authenticationManager: IAuthenticationManager,
) : APresenter<LoyaltyMainView>() {

    /**
     * Formats the earn and expiry dates as day/month/year using the device's default locale.
     */
    private val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    override fun onAttached() {
        super.onAttached()

        loadBalanceAndNextEarns()
    }

    fun loadBalanceAndNextEarns() {
        launch {
            try {
                view?.showLoading(true)

                // The token is read outside the IO block. When it is null, no service call is made
                // and the defaults below stay in place. The screen then shows a formatted zero
                // balance, zero amounts and the no-gain and no-expiration texts, and
                // balanceAvailable is false.
                val accessToken = authenticationManager.getUserAccessToken()
                var balance = 0.0
                var userLoyaltyInfo: UserLoyaltyInfo? = null

                withContext(Dispatchers.IO) {
                    if (accessToken != null) {
                        // Both requests start before either is awaited, so they run in parallel. A
                        // failure in either one propagates out of withContext into the catch
                        // below.
                        val balanceDeferred = async { loyaltyService.getBalance(accessToken) }
                        val loyaltyInfoDeferred = async { loyaltyService.getUserLoyaltyInfo(accessToken) }

                        balance = balanceDeferred.await()
                        userLoyaltyInfo = loyaltyInfoDeferred.await()
                    }
                }

                // When the info is missing, the amount falls back to 0.0 and is still formatted by
                // priceService.
                val totalFunded = userLoyaltyInfo?.totalBurn ?: 0.0
                val loyaltyBalanceDescriptionText = DynamicString.StringResource(
                    R.string.loyaltyBalanceTotalFundedSinceCreation,
                    priceService.formatPrice(totalFunded)
                )
                val nextValidEarnValue = userLoyaltyInfo?.nextValidEarn?.value
                val nextValidEarnValueFormatted = priceService.formatPrice(nextValidEarnValue ?: 0.0)
                val nextValidEarnDate = userLoyaltyInfo?.nextValidEarn?.date
                // With a date, the text is loyaltyValidationExpirationDate filled with the
                // dd/MM/yyyy string. Without one, the amount still shows as a formatted zero and
                // the date slot shows loyaltyMainNoGainToCome.
                val nextValidEarnDateFormatted = nextValidEarnDate?.let {
                    DynamicString.StringResource(
                        R.string.loyaltyValidationExpirationDate,
                        dateFormatter.format(nextValidEarnDate)
                    )
                } ?: DynamicString.StringResource(R.string.loyaltyMainNoGainToCome)
                // Built the same way as the next earn, with the same date resource, but the
                // fallback text is loyaltyMainNoExpirationComing.
                val nextValidExpiredValue = userLoyaltyInfo?.nextExpiredEarn?.value
                val nextValidExpiredValueFormatted = priceService.formatPrice(nextValidExpiredValue ?: 0.0)
                val nextValidExpiredDate = userLoyaltyInfo?.nextExpiredEarn?.date
                val nextValidExpiredDateFormatted = nextValidExpiredDate?.let {
                    DynamicString.StringResource(
                        R.string.loyaltyValidationExpirationDate,
                        dateFormatter.format(nextValidExpiredDate)
                    )
                } ?: DynamicString.StringResource(R.string.loyaltyMainNoExpirationComing)

                view?.showLoading(false)
                // balanceAvailable only reflects whether an access token was found, not what the
                // service returned.
                view?.showLoyaltyBalanceAndDescription(
                    accessToken != null,
                    priceService.formatPrice(balance),
                    loyaltyBalanceDescriptionText
                )
                view?.showNextEarns(
                    nextValidEarnValueFormatted,
                    nextValidEarnDateFormatted,
                    nextValidExpiredValueFormatted,
                    nextValidExpiredDateFormatted
                )
            } catch (e: Throwable) {
                // Catches exceptions from the token lookup, from either service call and from
                // formatting.
                Logger.error(e)
                view?.showError(true)
            }
        }
    }
}
