/*
 * Carries one feedback form submission, and Reason links each choice to a string resource.
 */
package com.eltatia.shared.model

import com.eltatia.eltatia.R

data class UserFeedback(
    val reason: UserFeedback.Reason,
    val phoneNumber: String,
    val message: String,
    val emailAddress: String,
    val orderId: String,
    val webViewVersion: String
) {
    enum class Rate {GOOD, MEDIUM, BAD}
    /**
     * nameResource is a var, so the resource id on a shared enum constant can be reassigned at
     * runtime.
     */
    enum class Reason(
        var nameResource: Int) {
        APPLICATION(R.string.ratingFormReasonApplication),
        DELIVERY(R.string.ratingFormReasonDelivery),
        REFUND(R.string.ratingFormReasonRefund),
        RETURN(R.string.ratingFormReasonReturn),
        OTHER(R.string.ratingFormReasonOther)
    }
}
